/*
 * Wraps one inflated view and finds its children by id, caching each lookup in a SparseArray so
 * repeat calls skip findViewById. Every setter goes through getView and returns the holder itself,
 * so calls chain, as in setText(a, s).setGone(b, true). The Context taken from the view is used
 * only to turn color resource ids into color values.
 */
package com.lorvalin.iosdialog.viewholder

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

class ViewHolder(
    private val convertView: View
) {

    private val views = SparseArray<View>()

    private var mContext: Context = convertView.context

    /**
     * T is not checked here, so asking for the wrong type surfaces as a ClassCastException where
     * the caller uses the result.
     */
    fun <T : View> getView(viewId: Int): T {
        var view: View? = views.get(viewId)
        if (view == null) {
            // Only the first lookup for an id searches the view tree; after that the cached object
            // is returned, even if the layout later swaps that child.
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun getTextView(viewId: Int): TextView {
        return getView(viewId)
    }

    fun getImageView(viewId: Int): ImageView {
        return getView(viewId)
    }

    fun getButton(viewId: Int): ImageView {
        return getView(viewId)
    }

    fun setText(viewId: Int, stringId: Int): ViewHolder {
        getTextView(viewId).setText(stringId)
        return this
    }

    fun setText(viewId: Int, string: String): ViewHolder {
        getTextView(viewId).text = string
        return this
    }

    fun setTextColor(viewId: Int, color: Int): ViewHolder {
        getTextView(viewId).setTextColor(color)
        return this
    }

    fun setTextColorRes(viewId: Int, colorId: Int): ViewHolder {
        // colorId is a resource id, resolved to a color value through the view's Context before
        // delegating to setTextColor.
        setTextColor(viewId, ContextCompat.getColor(mContext, colorId))
        return this
    }

    fun setVisibility(viewId: Int, visibility: Int): ViewHolder {
        getView<View>(viewId).visibility = visibility
        return this
    }

    fun setGone(viewId: Int, isGone: Boolean): ViewHolder {
        // true gives GONE, which also frees the layout space, while false always gives VISIBLE,
        // never INVISIBLE.
        getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE
        return this
    }

    fun setBackgroundRes(viewId: Int, backgroundResId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundResource(backgroundResId)
        return this
    }

    fun setBackgroundColor(viewId: Int, color: Int): ViewHolder {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    fun setBackgroundColorRes(viewId: Int, colorId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundColor(ContextCompat.getColor(mContext, colorId))
        return this
    }

    fun setChecked(viewId: Int, checked: Boolean): ViewHolder {
        val view = getView<View>(viewId)
        // Views that are not Checkable, like non-CompoundButton views in
        // setOnCheckedChangeListener, are left untouched without error, and the holder is still
        // returned.
        if (view is Checkable) {
            view.isChecked = checked
        }
        return this
    }

    fun setOnClickListener(viewId: Int, clickListener: View.OnClickListener): ViewHolder {
        getView<View>(viewId).setOnClickListener(clickListener)
        return this
    }

    fun setOnClickListener(viewIds: IntArray, clickListener: View.OnClickListener): ViewHolder {
        for (viewId in viewIds) {
            getView<View>(viewId).setOnClickListener(clickListener)
        }
        return this
    }

    /**
     * This overload only captures the ids; nothing is attached until the returned function is
     * called, so setOnClickListener(a, b)(l) sets l on both views and returns the holder.
     */
    fun setOnClickListener(vararg viewIds: Int): (View.OnClickListener) -> ViewHolder {
        return { clickListener: View.OnClickListener ->
            for (viewId in viewIds) {
                getView<View>(viewId).setOnClickListener(clickListener)
            }
            this
        }
    }

    fun setOnCheckedChangeListener(
        viewId: Int,
        listener: CompoundButton.OnCheckedChangeListener
    ): ViewHolder {
        val view = getView<View>(viewId)
        if (view is CompoundButton) {
            view.setOnCheckedChangeListener(listener)
        }
        return this
    }
}

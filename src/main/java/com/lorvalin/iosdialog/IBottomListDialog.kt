/*
 * Builder for a bottom sheet of string choices: a gray title, a list and a cancel button. Items
 * accumulate through addItems, and createView builds the view on the first show. Because the type
 * is DIALOG_BOTTOM_LIST, BaseDialog places the window at the bottom across the full width. An item
 * tap calls the listener with index, text and row view, then always dismisses; cancel only
 * dismisses.
 */
package com.lorvalin.iosdialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.lorvalin.iosdialog.base.BaseDialog
import com.lorvalin.iosdialog.constants.DIALOG_BOTTOM_LIST
import com.lorvalin.iosdialog.widget.ElasticListView

/**
 * List of choices at the bottom of the screen under a title, with a cancel button below.
 * Picking an item runs the listener and closes the dialog.
 */
class IBottomListDialog private constructor(context: Context) : BaseDialog(context, DIALOG_BOTTOM_LIST) {

    private var title: CharSequence? = null

    /**
     * addItems appends, so two calls give the two lists joined in order; the adapter is built over
     * this same list.
     */
    private val items = mutableListOf<String>()

    /**
     * Gets the picked index, its text, its row view and this dialog.
     */
    private var itemClickListener: ((Int, String, View, DialogInterface) -> Unit)? = null

    /**
     * The title can only be set from a string resource.
     */
    fun setTitle(@StringRes titleId: Int) = apply { title = context.getString(titleId) }

    fun addItems(items: List<String>) = apply { this.items.addAll(items) }

    fun setOnItemClickListener(listener: (Int, String, View, DialogInterface) -> Unit) =
        apply { itemClickListener = listener }

    override fun createView(): View {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        if (title != null) {
            root.addView(TextView(context).apply {
                id = android.R.id.title
                text = title
                textSize = 13f
                gravity = Gravity.CENTER
                setTextColor(Color.GRAY)
                setPadding(0, dp(12), 0, dp(12))
            })
        }
        // The list takes android.R.id.list and shows each item in a one-line framework row.
        root.addView(ElasticListView(context).apply {
            id = android.R.id.list
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items)
            // The position indexes items directly, and the dialog closes after the listener
            // returns, whatever it does.
            setOnItemClickListener { _, view, position, _ ->
                itemClickListener?.invoke(position, items[position], view, this@IBottomListDialog)
                dismiss()
            }
        })
        // Cancel closes the dialog without calling the item listener.
        root.addView(TextView(context).apply {
            id = android.R.id.button2
            text = "取消"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            // 52 dp tall, with an 8 dp gap above it.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(52)).apply {
                topMargin = dp(8)
            }
            setOnClickListener { dismiss() }
        })
        return root
    }

    companion object {

        fun build(activity: FragmentActivity) = IBottomListDialog(activity)
    }
}

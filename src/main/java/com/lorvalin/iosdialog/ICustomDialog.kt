/*
 * Builder for a dialog whose whole content is the caller's layout on a 12 dp rounded background.
 * It uses the alert type, so BaseDialog centers the window at widthScale of the screen width.
 * createView inflates the layout once, on the first show, and hands a holder over it to the view
 * handler.
 */
package com.lorvalin.iosdialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lorvalin.iosdialog.base.BaseDialog
import com.lorvalin.iosdialog.constants.DIALOG_ALERT
import com.lorvalin.iosdialog.viewholder.ViewHolder

/**
 * Dialog whose whole content is the caller's layout, on a rounded background.
 */
class ICustomDialog private constructor(context: Context) : BaseDialog(context, DIALOG_ALERT) {

    /**
     * setView must be called before show, since createView inflates this id unconditionally.
     */
    @LayoutRes
    private var layoutId = 0

    /**
     * A color resource id, resolved with ContextCompat only when the view is built.
     */
    @ColorRes
    private var backgroundColorRes = android.R.color.white

    private var viewHandler: ((ViewHolder, DialogInterface) -> Unit)? = null

    fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

    fun setAlpha(alpha: Float) = apply { this.alpha = alpha }

    /**
     * Example: 0.9 on a 720-pixel-wide screen gives a window 648 pixels wide.
     */
    fun setWidthScale(widthScale: Float) = apply { this.widthScale = widthScale }

    fun setBackgroundColorRes(@ColorRes colorRes: Int) = apply { backgroundColorRes = colorRes }

    fun setView(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

    /**
     * Runs once the layout is inflated, before it is shown, with a holder over that layout.
     */
    fun setOnViewHandler(handler: (ViewHolder, DialogInterface) -> Unit) = apply { viewHandler = handler }

    override fun createView(): View {
        val root = FrameLayout(context).apply {
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, backgroundColorRes))
                cornerRadius = dp(12).toFloat()
            }
        }
        // Inflated with attachToRoot true, so the layout's root parameters apply inside the frame.
        LayoutInflater.from(context).inflate(layoutId, root, true)
        // The holder wraps the frame, so its lookups reach every view of the inflated layout.
        viewHandler?.invoke(ViewHolder(root), this)
        return root
    }

    companion object {

        fun build(activity: FragmentActivity) = ICustomDialog(activity)
    }
}

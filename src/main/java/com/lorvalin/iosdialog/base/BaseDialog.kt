package com.lorvalin.iosdialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.lorvalin.iosdialog.constants.DIALOG_BOTTOM_LIST
import com.lorvalin.iosdialog.constants.DialogType

/**
 * Shared window settings and the android.app.Dialog that shows a builder's view.
 *
 * The builders are not Dialog subclasses themselves: their setTitle and setContentView return the
 * builder, which would clash with Dialog's own methods of the same names.
 */
abstract class BaseDialog(
    protected val context: Context,
    @DialogType private val type: Int
) : DialogInterface {

    private var dialog: Dialog? = null

    private var cancelable = true

    protected var cancelOutside = true

    protected var alpha = 1f

    /**
     * Window width as a share of the screen width; bottom lists always span the whole width.
     */
    protected var widthScale = 0.8f

    val isVisible: Boolean
        get() = dialog?.isShowing == true

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
        dialog?.setCancelable(cancelable)
    }

    /**
     * The view is built on the first call; later calls show the same window again.
     */
    fun show() {
        val dialog = dialog ?: Dialog(context).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(createView())
            this.dialog = it
        }
        // setCanceledOnTouchOutside(true) turns cancelable back on, so it goes first.
        dialog.setCanceledOnTouchOutside(cancelOutside)
        dialog.setCancelable(cancelable)
        dialog.show()
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (type == DIALOG_BOTTOM_LIST) {
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                window.setGravity(Gravity.CENTER)
                val width = (context.resources.displayMetrics.widthPixels * widthScale).toInt()
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            window.attributes = window.attributes.also { it.alpha = alpha }
        }
    }

    override fun dismiss() {
        dialog?.dismiss()
    }

    override fun cancel() {
        dialog?.cancel()
    }

    protected fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    /**
     * The dialog's whole view; called once, on the first show.
     */
    protected abstract fun createView(): View
}

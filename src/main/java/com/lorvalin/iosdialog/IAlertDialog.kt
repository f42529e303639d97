/*
 * Builder for an alert: chained setters record settings and each returns the builder, and
 * BaseDialog.show calls createView once, on the first show, to build the view in code. The view is
 * a rounded white column with an optional title, an optional message, an optional inflated content
 * layout, a divider and a row of one or two buttons. Settings changed after the first show do not
 * reach the built view. A button tap runs its listener first and then dismisses the dialog when
 * dismissible is set.
 */
package com.lorvalin.iosdialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.lorvalin.iosdialog.base.BaseDialog
import com.lorvalin.iosdialog.constants.DIALOG_ALERT
import com.lorvalin.iosdialog.viewholder.ViewHolder

/**
 * Alert with a title, a message or a content layout, and a negative and a positive button.
 *
 * The views carry the framework ids an AlertDialog uses: title, message, custom (the content
 * layout's parent), button1 (positive) and button2 (negative).
 */
class IAlertDialog private constructor(context: Context) : BaseDialog(context, DIALOG_ALERT) {

    /**
     * A null title or message means that text view is left out entirely.
     */
    private var title: CharSequence? = null
    private var message: CharSequence? = null

    /**
     * Zero means no content layout; createView skips the content frame then.
     */
    @LayoutRes
    private var contentLayoutId = 0

    /**
     * When true, either button dismisses the dialog after its listener has run.
     */
    private var dismissible = true

    /**
     * When false, the negative button and its divider are left out and the positive button fills
     * the row.
     */
    private var showNegButton = true
    private var negButtonText: CharSequence = "取消"
    private var negButtonTextColor = Color.parseColor("#333333")
    private var negClickListener: ((DialogInterface) -> Unit)? = null
    private var posButtonText: CharSequence = "确定"
    private var posButtonTextColor = Color.parseColor("#007AFF")
    private var posClickListener: ((DialogInterface) -> Unit)? = null
    private var viewHandler: ((ViewHolder, DialogInterface) -> Unit)? = null

    /**
     * The resource is resolved right away with context.getString, so the text is fixed at set
     * time.
     */
    fun setTitle(@StringRes titleId: Int) = setTitle(context.getString(titleId))

    fun setTitle(title: String) = apply { this.title = title }

    fun setMessage(@StringRes messageId: Int) = setMessage(context.getString(messageId))

    fun setMessage(message: String) = apply { this.message = message }

    fun setContentView(@LayoutRes layoutId: Int) = apply { contentLayoutId = layoutId }

    /**
     * cancelOutside and alpha are BaseDialog fields that it applies to the window on every show.
     */
    fun setCancelOutside(cancelOutside: Boolean) = apply { this.cancelOutside = cancelOutside }

    fun setAlpha(alpha: Float) = apply { this.alpha = alpha }

    fun setDismissible(dismissible: Boolean) = apply { this.dismissible = dismissible }

    fun setShowNegButton(show: Boolean) = apply { showNegButton = show }

    /**
     * The negative text has only this resource-id setter.
     */
    fun setNegButtonText(@StringRes textId: Int) = apply { negButtonText = context.getString(textId) }

    fun setNegButtonTextColor(@ColorInt color: Int) = apply { negButtonTextColor = color }

    fun setNegClickListener(listener: (DialogInterface) -> Unit) = apply { negClickListener = listener }

    fun setPosButtonText(@StringRes textId: Int) = setPosButtonText(context.getString(textId))

    fun setPosButtonText(text: String) = apply { posButtonText = text }

    fun setPosButtonTextColor(@ColorInt color: Int) = apply { posButtonTextColor = color }

    fun setPosClickListener(listener: (DialogInterface) -> Unit) = apply { posClickListener = listener }

    /**
     * Runs once the view is built, before it is shown, with a holder over the whole dialog view.
     */
    fun setOnViewHandler(handler: (ViewHolder, DialogInterface) -> Unit) = apply { viewHandler = handler }

    /**
     * Views are added top to bottom in the order they appear on screen.
     */
    override fun createView(): View {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                // dp converts through screen density: at xhdpi, density 2, the 12 dp corner
                // becomes 24 px.
                cornerRadius = dp(12).toFloat()
            }
        }
        if (title != null) {
            root.addView(TextView(context).apply {
                id = android.R.id.title
                text = title
                textSize = 17f
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setPadding(dp(16), dp(20), dp(16), 0)
            })
        }
        if (message != null) {
            root.addView(TextView(context).apply {
                id = android.R.id.message
                text = message
                textSize = 14f
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                setPadding(dp(16), dp(10), dp(16), 0)
            })
        }
        // Inflated with attachToRoot true, so the layout's own parameters apply inside the frame.
        if (contentLayoutId != 0) {
            val content = FrameLayout(context).apply { id = android.R.id.custom }
            LayoutInflater.from(context).inflate(contentLayoutId, content, true)
            root.addView(content)
        }
        // The divider is 1 pixel tall, not 1 dp, and always drawn, since the positive button is
        // always present.
        root.addView(View(context).apply {
            setBackgroundColor(Color.parseColor("#E5E5E5"))
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1).apply {
                topMargin = dp(20)
            }
        })
        // Each button is 0 wide with weight 1, so two buttons split the row evenly.
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        if (showNegButton) {
            // The negative button goes on the left, followed by a 1-pixel vertical divider.
            buttons.addView(button(android.R.id.button2, negButtonText, negButtonTextColor, negClickListener))
            buttons.addView(View(context).apply {
                setBackgroundColor(Color.parseColor("#E5E5E5"))
                layoutParams = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
            })
        }
        buttons.addView(button(android.R.id.button1, posButtonText, posButtonTextColor, posClickListener))
        root.addView(buttons)
        // Runs after the whole tree is built and before it is returned, so the handler can reach
        // the title, message, content and buttons.
        viewHandler?.invoke(ViewHolder(root), this)
        return root
    }

    private fun button(id: Int, text: CharSequence, color: Int, listener: ((DialogInterface) -> Unit)?) =
        TextView(context).apply {
            this.id = id
            this.text = text
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(color)
            // 48 dp tall, width taken from the weight.
            layoutParams = LinearLayout.LayoutParams(0, dp(48), 1f)
            setOnClickListener {
                // The listener gets the builder itself as the DialogInterface, so a dismiss from
                // inside it goes through BaseDialog.
                listener?.invoke(this@IAlertDialog)
                // With dismissible false the dialog stays open after a tap, and the listener has
                // to close it.
                if (dismissible) dismiss()
            }
        }

    companion object {

        fun build(activity: FragmentActivity) = IAlertDialog(activity)

        /**
         * requireContext throws when the fragment is not attached to a context.
         */
        fun build(fragment: Fragment) = IAlertDialog(fragment.requireContext())
    }
}

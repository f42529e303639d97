// Stand-in for drake Tooltip's BubbleDialog (library not served): a small Dialog with a spinner and a text, only the members the app calls.
package com.drake.tooltip.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A dark rounded bubble with a spinner above the title, for work in progress.
 */
class BubbleDialog(activity: Activity, private val title: String) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = padding / 2f
            }
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                id = android.R.id.message
                text = title
                setTextColor(Color.WHITE)
                setPadding(0, padding / 2, 0, 0)
            })
        })
    }
}

// Stand-in for drake BRV's DefaultDecoration (library not served): draws a drawable between items (and at the edges if includeVisible).
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.HORIZONTAL
    var includeVisible = false
    private var drawable: Drawable? = null

    fun setDrawable(drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    private val rows get() = orientation != DividerOrientation.VERTICAL
    private val columns get() = orientation != DividerOrientation.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val first = parent.getChildAdapterPosition(view) == 0
        if (rows) {
            // Here every item gets a divider below it, the last one included; BRV leaves both the
            // leading and the trailing edge bare unless includeVisible is set.
            outRect.bottom = d.intrinsicHeight.coerceAtLeast(0)
            if (includeVisible && first) outRect.top = outRect.bottom
        }
        if (columns) {
            outRect.right = d.intrinsicWidth.coerceAtLeast(0)
            if (includeVisible && first) outRect.left = outRect.right
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (rows) {
                val h = d.intrinsicHeight.coerceAtLeast(1)
                d.setBounds(child.left, child.bottom, child.right, child.bottom + h)
                d.draw(c)
                if (includeVisible && i == 0) {
                    d.setBounds(child.left, child.top - h, child.right, child.top)
                    d.draw(c)
                }
            }
            if (columns) {
                val w = d.intrinsicWidth.coerceAtLeast(1)
                d.setBounds(child.right, child.top, child.right + w, child.bottom)
                d.draw(c)
            }
        }
    }
}

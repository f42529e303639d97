/*
 * Substitutes its own vertical overscroll limit into every overScrollBy call, leaving horizontal
 * values untouched.
 */
package com.lorvalin.iosdialog.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

private val MAX_Y_OVERSCROLL_DISTANCE = 100

/**
 * ListView that can be pulled past either end by up to MAX_Y_OVERSCROLL_DISTANCE dp, then springs back.
 */
class ElasticListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    /**
     * The dp distance is converted to pixels once at construction; at density 2.0 the limit is 200
     * px.
     */
    private val maxYOverscroll = (MAX_Y_OVERSCROLL_DISTANCE * resources.displayMetrics.density).toInt()

    /**
     * Whatever maxOverScrollY the framework passes is ignored in favour of maxYOverscroll, and all
     * other arguments pass through unchanged.
     */
    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int, maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean = super.overScrollBy(
        deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxYOverscroll, isTouchEvent
    )
}

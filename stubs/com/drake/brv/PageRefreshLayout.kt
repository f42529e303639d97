// Stand-in for drake BRV's PageRefreshLayout (library not served): a SwipeRefreshLayout (one child) that runs the onRefresh block.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener { onRefresh?.invoke(this) }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Shows the refresh indicator and runs the onRefresh block. */
    fun autoRefresh() {
        isRefreshing = true
        onRefresh?.invoke(this)
    }

    /** Ends the refresh; [success] only tells how it ended. */
    @Suppress("UNUSED_PARAMETER")
    fun finish(success: Boolean = true) {
        isRefreshing = false
    }
}

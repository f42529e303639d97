/*
 * Callback for a click that passed setClickLimitListener's 500 ms throttle.
 */
package com.brimeno.yx485.util

import android.view.View

interface ClickLimitListener {
    fun onClickLimit(view: View)
}

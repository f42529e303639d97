/*
 * Callback for a click on a view set up with setClickAlpha's press dimming.
 */
package com.brimeno.yx485.util

import android.view.View

interface ClickAlphaListener {
    fun onClickAlpha(view: View)
}

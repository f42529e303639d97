/*
 * Wraps an activity so that page script, once this object is added as a JavaScript interface, can
 * finish the activity by calling closePage.
 */
package com.brimeno.yx485.ui.web.util

import android.app.Activity
import android.webkit.JavascriptInterface

class JsBridge(val act: Activity) {

    val WEB_LOAD_SUCCESS: String = "WEB_LOAD_SUCCESS"
    val WEB_LOAD_ERR: String = "WEB_LOAD_ERR"

    @JavascriptInterface
    fun closePage() {
        act.finish()
    }
}

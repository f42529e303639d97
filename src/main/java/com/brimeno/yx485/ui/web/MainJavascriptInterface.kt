package com.brimeno.yx485.ui.web

import android.net.Uri
import android.util.Log
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.OnBridgeCallback
import com.brimeno.yx485.base.LocalData

class MainJavascriptInterface : BridgeWebView.BaseJavascriptInterface {

    private var _context: WebActivity? = null
    private var mWebView: BridgeWebView? = null

    constructor(
        callbacks: Map<String, OnBridgeCallback?>?,
        webView: BridgeWebView?,
        context: WebActivity
    ) : super(callbacks) {
        _context = context
        mWebView = webView
    }

    constructor(callbacks: Map<String, OnBridgeCallback?>?) : super(callbacks)

    @android.webkit.JavascriptInterface
    fun getCurrentRoomId(data: String, callbackId: String) {
        Log.d(
            "MainJavascriptInterface",
            data + ", callbackId: " + callbackId + " " + Thread.currentThread().name
        )
        mWebView!!.sendResponse("{\"responseData\":\"${LocalData.selFamilyId.value}\"}", callbackId)
    }

    @android.webkit.JavascriptInterface
    fun closeWebView(data: String, callbackId: String) {
        Log.d(
            "MainJavascriptInterface",
            data + ", callbackId: " + callbackId + " " + Thread.currentThread().name
        )
        if (_context != null) {
            _context!!.finish()
        }
    }

    @android.webkit.JavascriptInterface
    fun getToken(data: String, callbackId: String) {
        Log.d(
            "MainJavascriptInterface",
            data + ", callbackId: " + callbackId + " " + Thread.currentThread().name
        )
        // Only a page on the host the screen was opened with gets the token, not one it navigated to
        mWebView!!.post {
            if (Uri.parse(mWebView!!.url ?: "").host == Uri.parse(_context!!.webUrl).host)
                mWebView!!.sendResponse("{\"responseData\":\"${LocalData.loginData?.accessToken}\"}", callbackId)
        }
    }

    override fun send(data: String): String {
        return "it is default response"
    }

}

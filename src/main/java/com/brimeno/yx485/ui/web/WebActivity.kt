package com.brimeno.yx485.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.databinding.ActWebBinding

class WebActivity : BaseActivity<ActWebBinding>() {

    private var title: String? = null
    private var isError = false
    lateinit var webUrl: String

    override fun getLayoutId() = R.layout.act_web

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarView(binding.v)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        webUrl = intent.getStringExtra(WEB_URL) ?: ""
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.wv.addJavascriptInterface(
            MainJavascriptInterface(binding.wv.callbacks, binding.wv, this),
            "WebViewJavascriptBridge"
        )
        binding.wv.setGson(Gson())
        binding.wv.setWebViewClient(object : WebViewClient() {
            //在网页开始加载的时候回调
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.wv.visibility = View.GONE
                binding.bridgeLayoutMainGif.visibility = View.VISIBLE
            }

            override fun onPageFinished(webView: WebView?, s: String?) {
                super.onPageFinished(webView, s)
                binding.wv.visibility = View.VISIBLE
                binding.bridgeLayoutMainGif.visibility = View.GONE
            }
        })
        //设置UA
        val userAgentString = binding.wv.settings.userAgentString
        val webSettings = binding.wv.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = false
        webSettings.userAgentString = "$userAgentString yongxulvjian/1.0.0"
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.setSupportMultipleWindows(true)
        /*******支持Js与混合内容*********/
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        WebView.setWebContentsDebuggingEnabled(true) //chrome://inspect 检测

        binding.wv.loadUrl(webUrl)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.wv.canGoBack()) {
                val mWebBackForwardList = binding.wv.copyBackForwardList()
                if (mWebBackForwardList.currentIndex > 0) {
                    val historyUrl: String =
                        mWebBackForwardList.getItemAtIndex(mWebBackForwardList.currentIndex - 1).url
                    if (historyUrl == webUrl) { //解决WebView加载了多个相同的url返回到第一个时无响应的问题
                        return super.onKeyDown(keyCode, event)
                    }
                    binding.wv.goBack()
                } else {
                    return super.onKeyDown(keyCode, event)
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (binding.wv.canGoBack()) {
            binding.wv.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.wv.loadUrl("about:blank")
        binding.wv.destroy()
    }

    companion object {
        private const val WEB_URL = "webUrl"
        private const val TITLE = "title"

        fun getNewWebIntent(context: Context, url: String, title: String) =
            Intent(context, WebActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(WEB_URL, url)
                putExtra(TITLE, title)
            }
    }
}

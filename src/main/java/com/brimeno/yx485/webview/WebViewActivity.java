package com.brimeno.yx485.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.king.zxing.util.LogUtils;
import com.brimeno.yx485.BaseActivity;
import com.brimeno.yx485.databinding.ActivityWebViewBinding;
import com.brimeno.yx485.util.DialogUtils;
import com.brimeno.yx485.util.LocalCache;

public class WebViewActivity extends BaseActivity {

    private String mUrl;
    private ActivityWebViewBinding mBinding;
    private Dialog mLoadingDialog;
    private String mRichText;
    // The page shown now: set on the main thread, read on the page's bridge thread
    private volatile String mPageUrl;

    public static void newIntent(Context activity, String url, String html) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("richText", html);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initData();
        initView();
    }

    private void initData() {
        mUrl = getIntent().getStringExtra("url");
        mRichText = getIntent().getStringExtra("richText");
        LogUtils.d(String.format("url=%s; richText=%s", mUrl, mRichText));
    }

    private void initView() {
        mLoadingDialog = DialogUtils.createLoadingDialog(this, "加载中...");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageUrl = url;
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if (TextUtils.isEmpty(scheme)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                if (scheme != null) {
                    if (scheme.contains("http")) {
                        String url = request.getUrl().toString();
                        view.loadUrl(url);
                        return true;
                    }
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Log.d("TAG", "onConsoleMessage: " + consoleMessage.message() + " " + consoleMessage.messageLevel());
                return true;
            }
        });
        mBinding.webView.addJavascriptInterface(new WebAppInterface(), "Android");
        WebSettings mWebSettings = mBinding.webView.getSettings();
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(false);
        //设置支持js打开新窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //以下几行可以访问本地文件
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowFileAccess(true);
        // 是否支持js打开新的窗口
        mWebSettings.setSupportMultipleWindows(true);

        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //支持JS
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        //支持本地存储
        mWebSettings.setDomStorageEnabled(true);
        // chrome调试h5页面
        WebView.setWebContentsDebuggingEnabled(true);
        if (!TextUtils.isEmpty(mUrl)) {
            mPageUrl = mUrl;
            mBinding.webView.loadUrl(mUrl);
        } else if (!TextUtils.isEmpty(mRichText)) {
            mRichText = mRichText.replace("<img", "<img style=\"max-width:100%;height:auto\"");
            mBinding.webView.loadDataWithBaseURL(null, mRichText, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public class WebAppInterface {

        @JavascriptInterface
        public void closeH5() {
            System.out.println("closeH5");
            WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public String getToken() {
            // Only a page on the host the screen was opened with gets the token, not one it navigated to
            if (!TextUtils.equals(Uri.parse(String.valueOf(mPageUrl)).getHost(), Uri.parse(String.valueOf(mUrl)).getHost())) {
                return "";
            }
            String token = LocalCache.getToken();
            System.out.println("getToken");
            return token;
        }
    }
}

// Stand-in for lzyzsd JsBridge's OnBridgeCallback (library not served): only what the app uses.
package com.github.lzyzsd.jsbridge;

/**
 * A reply waiting for the page. The app only passes BridgeWebView's map of them along.
 */
public interface OnBridgeCallback {
}

// Stand-in for lzyzsd JsBridge's BridgeWebView (library not served): a real WebView, only the members the app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The page calls the methods of an interface object the app adds with addJavascriptInterface,
 * passing its data and a callback id. The answer goes back through sendResponse, which calls the
 * page's global function named by that id: window[callbackId](data).
 */
public class BridgeWebView extends WebView {

    private final Map<String, OnBridgeCallback> callbacks = new HashMap<>();

    private Gson gson = new Gson();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map<String, OnBridgeCallback> getCallbacks() {
        return callbacks;
    }

    /**
     * The Gson that quotes data and ids into the JavaScript that sendResponse runs.
     */
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Hands data to the page's callback; safe to call from the JavaScript bridge thread.
     */
    public void sendResponse(String data, String callbackId) {
        String script = "(function(){var f=window[" + gson.toJson(callbackId) + "];"
                + "if(typeof f==='function'){f(" + gson.toJson(data) + ");}})();";
        post(() -> evaluateJavascript(script, null));
    }

    /**
     * Base of the interface objects the app adds to this view.
     */
    public abstract static class BaseJavascriptInterface {

        protected final Map<String, OnBridgeCallback> callbacks;

        public BaseJavascriptInterface(Map<String, OnBridgeCallback> callbacks) {
            this.callbacks = callbacks;
        }

        /**
         * The answer to a plain message from the page.
         */
        public abstract String send(String data);
    }
}

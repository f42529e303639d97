// Stand-in for ZFrame's ZResponse (library not served): ZHttp parses the body into T, read from the subclass's type argument.
package com.zcolin.frame.http.response;

import android.widget.Toast;

import com.zcolin.frame.app.BaseApp;

import okhttp3.Response;

public abstract class ZResponse<T> {
    /** Called on the main thread with the parsed body (never null; a failed ZReply goes to onError). */
    public abstract void onSuccess(Response response, T resObj);

    /** Called on the main thread with the HTTP code or the reply's code, and a text to show. */
    public void onError(int code, String error) {
        if (BaseApp.APP_CONTEXT != null) {
            Toast.makeText(BaseApp.APP_CONTEXT, error, Toast.LENGTH_SHORT).show();
        }
    }
}

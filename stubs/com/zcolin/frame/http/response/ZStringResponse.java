// Stand-in for ZFrame's ZStringResponse (library not served): hands over the raw body text.
package com.zcolin.frame.http.response;

import okhttp3.Call;

public abstract class ZStringResponse extends ZResponse<String> {
    /** ZHttp calls this one on failure; the exception carries the text. */
    public void onError(int code, Call call, Exception e) {
        onError(code, e == null ? null : e.getMessage());
    }
}

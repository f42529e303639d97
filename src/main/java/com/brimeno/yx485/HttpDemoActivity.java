/*
 * Shows the raw result of one GET request to the backgrounds endpoint. The binding is inflated and
 * set as content first, then ZHttp.get is sent with two parameters, and each callback writes its
 * string into the same text view.
 */
package com.brimeno.yx485;

import android.os.Bundle;

import com.brimeno.yx485.databinding.ActivityHttpDbBinding;
import com.brimeno.yx485.http.Url;
import com.zcolin.frame.http.ZHttp;
import com.zcolin.frame.http.response.ZStringResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Http演示: 发一个GET请求, 显示返回的内容
 */
public class HttpDemoActivity extends BaseActivity {
    private ActivityHttpDbBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHttpDbBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Map<String, String> params = new HashMap<>();
        params.put("q", "list");
        params.put("type", "1");
        // The request is sent on every onCreate, including when the activity is recreated. Both
        // callbacks use mBinding, which is assigned above before the call.
        ZHttp.get(Url.BASE_URL + "/api/v1/backgrounds", params, new ZStringResponse() {
            @Override
            public void onSuccess(Response response, String resObj) {
                mBinding.textview.setText(resObj);
            }

            @Override
            public void onError(int code, String error) {
                // Only the error text is shown; the numeric code is not displayed.
                mBinding.textview.setText(error);
            }
        });
    }
}

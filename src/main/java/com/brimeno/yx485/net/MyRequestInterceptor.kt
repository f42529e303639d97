/*
 * Adds an X-YX-APP header when it is absent and, once logged in, an Authorization header to each
 * request it intercepts.
 */
package com.brimeno.yx485.net

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.brimeno.yx485.base.LocalData

class MyRequestInterceptor : RequestInterceptor {
    override fun interceptor(request: BaseRequest) {
        //未设置时添加 X-YX-APP 头
        if (request.headers()["X-YX-APP"] == null) {
            request.addHeader("X-YX-APP", LocalData.yxBean.toBase64())
        }
        // While loginData is null, no Authorization header is added. Otherwise the header is the
        // token type, a space, then the access token.
        LocalData.loginData?.run {
            val authorization = "$tokenType $accessToken"
            //makeTokenErr 为真时在 authorization 末尾加 1，只作用一次
            if (LocalData.makeTokenErr) {
                request.addHeader("Authorization", authorization + "1")
                LocalData.makeTokenErr = false
            } else {
                request.addHeader("Authorization", authorization)
            }
        }
    }
}

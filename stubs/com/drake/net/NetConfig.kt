// Stand-in for drake Net's NetConfig (library not served): holds the host, OkHttp client, request interceptor and converter the app sets.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Context
    var host: String = ""
    lateinit var okHttpClient: OkHttpClient
    var requestInterceptor: RequestInterceptor? = null
    lateinit var converter: NetConverter

    /** [host] is put before every relative path; [config] builds the client (and sets interceptor and converter). */
    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        app = context.applicationContext
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}

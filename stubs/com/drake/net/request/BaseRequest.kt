// Stand-in for drake Net's BaseRequest (library not served): builds one OkHttp request (query params, headers, JSON body) and runs it.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type

open class BaseRequest(val path: String, val method: String) {
    private val url = (if (path.startsWith("http")) path else NetConfig.host + path).toHttpUrl().newBuilder()
    private val headers = Headers.Builder()
    private var body: RequestBody? = null

    /** Adds a query parameter. */
    fun param(name: String, value: Any?) {
        url.addQueryParameter(name, value?.toString())
    }

    /** Sends [file] as the multipart form part [name]. */
    fun param(name: String, file: File) {
        body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart(name, file.name, file.asRequestBody()).build()
    }

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()).toString())

    fun json(body: String) {
        this.body = body.toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun headers(): Headers = headers.build()

    fun addHeader(name: String, value: String) {
        headers.add(name, value)
    }

    /** Applies the interceptor, sends the request through the configured client, converts the reply. */
    @Suppress("UNCHECKED_CAST")
    fun <M> execute(type: Type): M {
        NetConfig.requestInterceptor?.interceptor(this)
        val content = body ?: if (method == "GET" || method == "DELETE") null else ByteArray(0).toRequestBody()
        val request = Request.Builder().url(url.build()).headers(headers()).method(method, content).build()
        return NetConfig.okHttpClient.newCall(request).execute().use {
            NetConfig.converter.onConvert<M>(type, it) as M
        }
    }
}

/*
 * Parses the body once as a JSON object and checks its code. It then returns Unit, the whole
 * object or its data field, decoded with a serializer built from the requested Java Type.
 */
package com.brimeno.yx485.net

import com.brimeno.yx485.bean.BaseResp
import com.drake.net.convert.NetConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 请求与返回共用的 Json：返回中多出的键被忽略，null 取默认值；请求体带上默认值，发送完整的对象
 */
internal val netJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    encodeDefaults = true
}

/**
 * 解析 {code, message, data}：code 不为 0 时抛出带 message 的异常，否则返回 data
 * （请求 BaseResp 时返回整个对象，请求 Unit 时不解析）
 */
class MyConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.body?.string().orEmpty()
        // An empty or non-JSON body, or JSON that is not an object, raises
        // IllegalArgumentException. That is rethrown as an IOException carrying the HTTP status,
        // such as 502 Bad Gateway.
        val resp = try {
            netJson.parseToJsonElement(body).jsonObject
        } catch (e: IllegalArgumentException) {
            throw IOException("${response.code} ${response.message}", e)
        }
        // A missing or non-numeric code yields null, which is not 0, so it fails too. A missing
        // message falls back to the HTTP code, such as 200.
        if (resp["code"]?.jsonPrimitive?.intOrNull != 0) {
            throw IllegalStateException(resp["message"]?.jsonPrimitive?.contentOrNull ?: "${response.code}")
        }
        if (succeed == Unit::class.java) return Unit as R
        // A List<FamilyData> is compared by its raw List class, so only BaseResp requests receive
        // the whole object.
        val rawType = if (succeed is ParameterizedType) succeed.rawType else succeed
        val element = if (rawType == BaseResp::class.java) resp else resp["data"] ?: JsonNull
        return netJson.decodeFromJsonElement(netJson.serializersModule.serializer(succeed), element) as R
    }
}

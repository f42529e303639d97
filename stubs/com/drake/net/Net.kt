// Stand-in for drake Net's request functions (library not served): each runs a real request on Dispatchers.IO and returns its converted reply.
@file:Suppress("FunctionName")

package com.drake.net

import com.drake.net.request.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> =
    request(path, "GET", typeOf<M>().javaType, block)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> =
    request(path, "POST", typeOf<M>().javaType, block)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Put(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> =
    request(path, "PUT", typeOf<M>().javaType, block)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Delete(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> =
    request(path, "DELETE", typeOf<M>().javaType, block)

@PublishedApi
internal fun <M> CoroutineScope.request(path: String, method: String, type: Type, block: (BaseRequest.() -> Unit)?): Deferred<M> =
    async(Dispatchers.IO) {
        val request = BaseRequest(path, method)
        block?.invoke(request)
        // Cancelling the coroutine does not stop this blocking OkHttp call in this stub, unlike
        // drake Net, which cancels a request when its scope is cancelled.
        request.execute<M>(type)
    }

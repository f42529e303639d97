/*
 * Generic response envelope with a status code, a nullable payload and a message.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.Serializable

@Serializable
open class BaseResp<T : Any>(
    var code: Int = 0,
    var data: T? = null,
    var message: String = ""
) {

    /**
     * A zero code counts as success, and zero is also the default.
     */
    val isSucceed: Boolean
        get() = code == 0
}

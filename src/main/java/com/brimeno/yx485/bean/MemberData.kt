/*
 * Models one member record, readable through kotlinx.serialization, where SerialName maps
 * snake_case keys onto properties, and through java.io.Serializable.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode to empty strings or false, and isEditMode keeps its property
 * name as its key.
 */
@Serializable
data class MemberData(
    var creator: String = "",
    @SerialName("home_id")
    var homeId: String = "",
    @SerialName("is_default")
    var isDefault: Boolean = false,
    var phone: String = "",
    var photo: String = "",
    @SerialName("real_name")
    var realName: String = "",
    @SerialName("record_id")
    var recordId: String = "",
    @SerialName("user_id")
    var userId: String = "",
    @SerialName("user_name")
    var userName: String = "",
    var isEditMode: Boolean = false
) : java.io.Serializable {
    companion object {
        private const val serialVersionUID: Long = -46
    }
}

/*
 * Describes a device type tree node, read by kotlinx.serialization with snake_case keys, nesting
 * child types recursively, and also Java-serializable.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @Description: 设备类型
 *
 */
@Serializable
data class DeviceTypeData(
    @SerialName("record_id")
    var recordId: String = "",
    var code: String = "",
    var name: String = "",
    @SerialName("parent_id")
    var parentId: String = "",
    var icon: String = "",
    var children: List<DeviceTypeData>? = null,
) : java.io.Serializable {
    companion object {
        /**
         * A fixed serialVersionUID lets Java deserialization accept stored instances; changing it
         * makes them fail to load.
         */
        private const val serialVersionUID = -0b1010101L
    }
}

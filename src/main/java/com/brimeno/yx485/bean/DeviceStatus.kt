/*
 * Serializable online status of a device; the status field falls back to 0 when it is absent from
 * the input.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.Serializable

@Serializable
data class DeviceStatus(
    var status: Int = 0,//在线状态
)

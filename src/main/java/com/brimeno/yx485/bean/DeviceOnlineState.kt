/*
 * Serializable reply that wraps a device's online status in its data field.
 */
package com.brimeno.yx485.bean

import com.brimeno.yx485.http.entity.BaseReplyBean

import kotlinx.serialization.Serializable

@Serializable
data class DeviceOnlineState(//代表设备在线状态的类
    var data: DeviceStatus

) : BaseReplyBean()

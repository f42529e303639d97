/*
 * Holds the binding details sent to a device and renders them as one JSON object; toJsonString
 * writes the same keys the annotations declare, escaping each string value through escapeJson.
 */
package com.brimeno.yx485.ui.bind.ble

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ===================================================================
// 数据模型：发送给设备的绑定信息
// ===================================================================
@Serializable
data class BindInfo(
    // 用户ID
    @SerialName("user_id")
    var userId: String = "",

    // 家庭ID
    @SerialName("home_id")
    var homeId: String = "",

    // 房间名称（如 "客厅"、"主卧"）
    @SerialName("room_name")
    var roomName: String = "",

    // 路由器 SSID（Wi-Fi 名称）
    var ssid: String = "",

    // 路由器密码
    var pwd: String = "",

    // 绑定模式
    @SerialName("env")
    var bindMode: Int = 0,
    // 设备型号
    @SerialName("device_type_id")
    var deviceTypeId: String = "",
) {
    // 转为 JSON 字符串（手动控制格式与字段顺序）
    fun toJsonString(): String {
        // Keys follow this fixed order with env placed last, unlike the property order, and no
        // whitespace is added.
        return buildString {
            append("{")
            append("\"user_id\":\"${userId.escapeJson()}\",")
            append("\"home_id\":\"${homeId.escapeJson()}\",")
            append("\"room_name\":\"${roomName.escapeJson()}\",")
            append("\"ssid\":\"${ssid.escapeJson()}\",")
            append("\"pwd\":\"${pwd.escapeJson()}\",")
            append("\"device_type_id\":\"${deviceTypeId.escapeJson()}\",")
            // bindMode is written as a bare number, so 0 yields "env":0 with no quotes and no
            // trailing comma.
            append("\"env\":$bindMode")
            append("}")
        }
    }

    // 转义 JSON 字符串中的引号、反斜杠和控制字符
    private fun String.escapeJson(): String = buildString {
        for (c in this@escapeJson) {
            when {
                c == '"' -> append("\\\"")
                c == '\\' -> append("\\\\")
                c < ' ' -> append(String.format("\\u%04x", c.code))
                else -> append(c)
            }
        }
    }
}

/*
 * Holds device binding details and renders them as a flat JSON object through toJsonString.
 */
package com.brimeno.yx485.device.ble

import kotlinx.serialization.Serializable

@Serializable
data class BindInfo(
    var userId: String = "",
    var homeId: String = "",
    var roomName: String = "",
    var ssid: String = "",
    var pwd: String = "",
    var bindMode: Int = 0,
    var deviceTypeId: String = ""
)

{
    // Escapes characters that would otherwise break the JSON string values
    private fun String.jsonEscaped(): String = replace("\\", "\\\\").replace("\"", "\\\"")

    /**
     * Builds the JSON by hand with snake_case keys: string fields are escaped and quoted, while
     * bindMode is written unquoted under the key env.
     */
    fun toJsonString(): String = """
        {"user_id":"${userId.jsonEscaped()}","home_id":"${homeId.jsonEscaped()}","room_name":"${roomName.jsonEscaped()}","ssid":"${ssid.jsonEscaped()}","pwd":"${pwd.jsonEscaped()}","device_type_id":"${deviceTypeId.jsonEscaped()}","env":${bindMode}}""".trimIndent()
}

/*
 * Describes the device and user, and encodes that description as JSON with kotlinx.serialization
 * or as single-line Base64 of that JSON. Both encodings first stamp timestamp with curTime.
 */
package com.brimeno.yx485.bean

import android.util.Base64
import com.brimeno.yx485.util.curTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class YXBean(
    var channel: String = "",
    @SerialName("device_id")var deviceId: String = "",
    @SerialName("device_type") var deviceType: String = "",
    var location: String = "",
    @SerialName("mqtt_token")  var mqttToken: String = "",
    @SerialName("net_type") var netType: String = "",
    var os: String = "",
    @SerialName("os_version") var osVersion: String = "",
    @SerialName("phone_brand") var phoneBrand: String = "",
    @SerialName("phone_model") var phoneModel: String = "",
    @SerialName("screen_height") var screenHeight: Int = 0,
    @SerialName("screen_width") var screenWidth: Int = 0,
    var source: String = "",
    var timestamp: Long = 0,
    @SerialName("user_id") var userId: String = "",
    @SerialName("user_type") var userType: String = "",
    var uuid: String = "",
    var version: String = ""
): java.io.Serializable {
    /**
     * Runs after the constructor parameters are assigned, so any values passed for these fields
     * are discarded; timestamp is the only property left as given.
     */
    init {
        channel = "Android"
        deviceId = ""
        deviceType = "Android"
        location = ""
        mqttToken = ""
        netType = ""
        os = ""
        osVersion = android.os.Build.VERSION.RELEASE
        phoneBrand = android.os.Build.BRAND
        phoneModel = android.os.Build.MODEL
        screenHeight = 0
        screenWidth = 0
        source = ""
        userId = ""
        userType = ""
        uuid = ""
        version = "1.1.5"
    }

    /**
     * Because timestamp is written first, repeated calls on one object can produce different JSON.
     */
    fun toJsonString(): String {
        timestamp = curTime
        return Json.encodeToString(this)
    }

    /**
     * Base64.DEFAULT inserts line breaks, so trimming and removing newlines gives one continuous
     * string; toByteArray encodes as UTF-8.
     */
    fun toBase64(): String {
        val data = this.toJsonString().toByteArray()
        val base64 = Base64.encodeToString(data,Base64.DEFAULT)
        return base64.trim().replace("\n","")
    }

    companion object {
        /**
         * Identifies this class version to Java serialization.
         */
        private const val serialVersionUID: Long = -48
    }
}

/*
 * Holds one room's device state as a mutable data class that kotlinx.serialization maps to JSON
 * and that Java serialization can also write, so one instance can be decoded from JSON and then
 * passed along as a Java object.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoomData(
    @SerialName("control_number")
    var controlNumber: String = "",
    var duration: Float = 0.0f,
    @SerialName("fan_speed")
    var fanSpeed: Int = 1,
    @SerialName("fan_value")
    var fanValue: Int = 0,
    @SerialName("home_id")
    var homeId: String = "",
    @SerialName("home_name")
    var homeName: String = "",
    var humidity: Int = 0,
    @SerialName("is_master")
    var isMaster: Boolean = false,
    var mode: Int = 1,
    @SerialName("new_fan")
    var freshAir: Boolean = false,
    @SerialName("sleep_mode")
    var sleepMode: Boolean = false,
    var name: String = "",
    var power: Boolean = false,
    @SerialName("record_id")
    var recordId: String = "",
    @SerialName("set_temp")
    var setTemp: Int = 25,  // 设置温度
    var temperature: Int = 0,  // 室温
    @SerialName("air_quality")
    var pm25: Int = 0,
    var co2: Int = 0,
    @SerialName("timer_status")
    var timerStatus: Boolean = false,
    var type: String = "",  // 类型名
    @SerialName("user_id")
    var userId: String = "",
    var code: String = "",
    @SerialName("device_type_name")
    var deviceTypeName: String = "",  // 名称

    @SerialName("device_type_id")
    var deviceTypeId: String = "",
    @SerialName("is_infrared")
    var isInfrared: Boolean = false,
    @SerialName("is_water_plc")
    var isWaterPlc: Boolean = false,
    @SerialName("is_th")
    var isTH: Boolean = false,
    var icon: String = "",
    var isEditMode: Boolean = false,
    @SerialName("is_online")
    var isOnline: Boolean = false,
    @SerialName("online_str")
    var onlineStr: String = "已离线"
) : java.io.Serializable {
    companion object {
        /**
         * Java serialization compares this fixed value with the serialized stream, so changing it
         * stops older serialized instances from loading.
         */
        private const val serialVersionUID = -0X55L
    }
}

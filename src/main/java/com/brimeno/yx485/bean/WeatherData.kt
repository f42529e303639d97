/*
 * Decodes a weather response with kotlinx.serialization into an optional location and an optional
 * block of current conditions; the nested types map snake_case keys to camelCase properties
 * through SerialName.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherData(
    val location: Location? = null,
    val now: Now? = null
) {
    @Serializable
    data class Location(
        val city: String,
        val country: String,
        val id: String,
        val name: String,
        val province: String
    )

    /**
     * Only text has a default, so it alone may be missing; any other absent key fails decoding of
     * the whole object.
     */
    @Serializable
    data class Now(
        @SerialName("icon_code") val iconCode: String,
        @SerialName("feels_like") val feelsLike: Int,
        val rh: Int,
        val temp: Int,
        val text: String = "未知",
        val uptime: String,
        @SerialName("wind_class") val windClass: String,
        @SerialName("wind_dir") val windDir: String
    )
}

/*
 * Holds c, s and id, which Gson reads and writes under those same JSON keys.
 */
package com.brimeno.yx485.device.ble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BindBean(
    @SerializedName("c")
    var c: Int = 0,
    @SerializedName("s")
    var s: Int = 0,
    @SerializedName("id")
    var id: String = ""
) : Serializable

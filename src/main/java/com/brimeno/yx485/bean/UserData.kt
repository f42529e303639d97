/*
 * Holds a user record that kotlinx.serialization reads from and writes to JSON, with @SerialName
 * mapping snake_case keys to properties. Every property has a default, so keys absent from the
 * JSON decode as empty strings, zero or false.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserData(
    @SerialName("created_at")
    var createdAt: String = "",

    var creator: String = "",

    @SerialName("default_home_id")
    var defaultHomeId: String = "",

    @SerialName("default_home_name")
    var defaultHomeName: String = "",

    var password: String = "",

    var phone: String = "",

    var photo: String = "",

    @SerialName("real_name")
    var realName: String = "",

    @SerialName("record_id")
    var recordId: String = "",

    var status: Int = 0,

    @SerialName("updated_at")
    var updatedAt: String = "",

    @SerialName("user_name")
    var userName: String = "",

    @SerialName("set_password")
    var setPwd: Boolean = false

) : java.io.Serializable {
    companion object {
        /**
         * Java serialization compares this value when reading stored objects, so changing it makes
         * earlier serialized instances fail with InvalidClassException.
         */
        private const val serialVersionUID = -4798L
    }
}

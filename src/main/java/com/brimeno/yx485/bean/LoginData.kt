/*
 * Holds login token fields decoded by kotlinx.serialization from snake_case keys, and writes
 * itself to or clears LocalData.loginData.
 */
package com.brimeno.yx485.bean

import com.brimeno.yx485.base.LocalData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginData(
    @SerialName("access_token")
    var accessToken: String = "",
    @SerialName("app_first_login")
    var appFirstLogin: Boolean = false,
    @SerialName("expires_at")
    var expiresAt: Int = 0,
    @SerialName("token_type")
    var tokenType: String = "",
) : java.io.Serializable {


    /**
     * Returns this so a decoded instance can be stored and used in one chained call.
     */
    fun saveLocal():LoginData{
        LocalData.loginData = this
        return this
    }

    companion object {
        /**
         * Java serialization compares this value when reading an instance back.
         */
        private const val serialVersionUID: Long = -98

        fun clearLocal(){
            LocalData.loginData = null
        }
    }
}

/*
 * Phone, password and login type of one login; save() stores this instance in
 * LocalData.lastLoginRecord and returns it, so the call can be chained.
 */
package com.brimeno.yx485.ui.login.model

import com.brimeno.yx485.base.LocalData
import kotlinx.serialization.Serializable

/**
 * 记录登录信息
 */
@Serializable
data class LoginRecord(
    val phone: String?,
    val pwd: String?,
    val loginType: LoginType
): java.io.Serializable {

    /**
     * 序列化版本号
     */
    companion object{
        /**
         * Changing this value breaks reading records that were already java-serialized.
         */
        private const val serialVersionUID = -21L
    }

    fun save(): LoginRecord {
        LocalData.lastLoginRecord = this

        return this
    }
}

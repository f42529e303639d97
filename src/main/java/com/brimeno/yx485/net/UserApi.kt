package com.brimeno.yx485.net

import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.BaseResp
import com.brimeno.yx485.bean.LoginData
import com.brimeno.yx485.bean.UserData
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.JsonElement
import java.security.MessageDigest

/**
 * 密码以 32 位小写 MD5 发送
 */
private fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * 获取短信验证码
 */
fun CoroutineScope.getSms(phone: String?, limit: SmsLimit): Deferred<BaseResp<JsonElement>> =
    Post("login/code") { json("tel" to phone, "bzty" to limit.limitType) }

/**
 * 短信验证码登录
 */
fun CoroutineScope.loginViaSMS(phone: String?, code: String?): Deferred<LoginData> =
    Post("login/sms") { json("phone" to phone, "code" to code) }

/**
 * 密码登录
 */
fun CoroutineScope.loginViaPwd(phone: String?, pwd: String?): Deferred<LoginData> =
    Post("login/password") { json("phone" to phone, "password" to pwd.orEmpty().md5()) }

/**
 * 通过短信验证码修改密码
 */
fun CoroutineScope.resetPwd(phone: String, code: String, pwd: String): Deferred<Unit> =
    Put("login/update_pass") { json("phone" to phone, "code" to code, "new_password" to pwd.md5()) }

/**
 * 设置密码（已登录）
 */
fun CoroutineScope.setPwd(pwd: String): Deferred<Unit> =
    Put("login/set_password") {
        json(
            "phone" to LocalData.userData.value?.phone.orEmpty(), "code" to "",
            "password" to pwd.md5(), "new_password" to pwd.md5()
        )
    }

/**
 * 当前用户信息
 */
fun CoroutineScope.getCurrentUserData(): Deferred<UserData> = Get("users/current")

/**
 * 修改用户信息，发送整个 UserData
 */
fun CoroutineScope.updateUserData(userData: UserData): Deferred<Unit> =
    Put("users/${userData.recordId}") { json(netJson.encodeToString(UserData.serializer(), userData)) }

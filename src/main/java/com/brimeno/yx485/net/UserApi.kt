/*
 * Login and account endpoints as CoroutineScope extensions. Passwords go through MD5Util.getMD5Str
 * before sending, and loginViaPwd hashes an empty string when pwd is null. getSms is typed
 * BaseResp<JsonElement> rather than its data alone.
 */
package com.brimeno.yx485.net

import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.BaseResp
import com.brimeno.yx485.bean.LoginData
import com.brimeno.yx485.bean.UserData
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import com.zcolin.frame.util.MD5Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.JsonElement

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
    Post("login/password") { json("phone" to phone, "password" to MD5Util.getMD5Str(pwd.orEmpty())) }

/**
 * 通过短信验证码修改密码
 */
fun CoroutineScope.resetPwd(phone: String, code: String, pwd: String): Deferred<Unit> =
    Put("login/update_pass") { json("phone" to phone, "code" to code, "new_password" to MD5Util.getMD5Str(pwd)) }

/**
 * 设置密码（已登录）
 */
fun CoroutineScope.setPwd(pwd: String): Deferred<Unit> =
    Put("login/set_password") {
        // The phone comes from the stored user, or is empty when there is none. The code is empty,
        // and the same hash fills both password fields.
        json(
            "phone" to LocalData.userData.value?.phone.orEmpty(), "code" to "",
            "password" to MD5Util.getMD5Str(pwd), "new_password" to MD5Util.getMD5Str(pwd)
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

/*
 * Top-level CoroutineScope extensions for app-wide data. Each one starts a single drake Net
 * request in the receiver scope and returns its Deferred, whose await gives the decoded result or
 * rethrows the request's failure.
 */
package com.brimeno.yx485.net

import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.AppVersionData
import com.brimeno.yx485.bean.DeviceTypeData
import com.brimeno.yx485.bean.WeatherData
import com.brimeno.yx485.bean.WelcomeData
import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * 检查新版本，版本号取 X-YX-APP 中的版本
 */
fun CoroutineScope.checkVersion(): Deferred<AppVersionData> =
    Post("check_version") { json("version" to LocalData.yxBean.version, "platform" to "ANDROID") }

/**
 * 设备类型（分类及其下的类型）
 */
fun CoroutineScope.getDeviceTypes(): Deferred<List<DeviceTypeData>> = Get("device_types")

/**
 * 家庭所在城市的天气
 */
fun CoroutineScope.getWeather(city: String, homeId: String): Deferred<WeatherData> =
    Get("homepages/weather") {
        // Sent as query parameters rather than a body; both the city name and the home id go with
        // each call.
        param("city_name", city)
        param("home_id", homeId)
    }

/**
 * 首页欢迎语
 */
fun CoroutineScope.getWelcome(): Deferred<WelcomeData> = Get("homepages/welcome")

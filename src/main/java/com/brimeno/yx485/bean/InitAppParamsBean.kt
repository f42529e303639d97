/*
 * Immutable value grouping device, app, channel and login details.
 */
package com.brimeno.yx485.bean

data class InitAppParamsBean(
    val channel: String,
    val device_id: String,
    val device_type: String,
    val net_type: String?=null,
    val os: String?=null,
    val os_version: String?=null,
    val phone_brand: String,
    val phone_model: String,
    val version: String,
    val uuid: String?=null,
    val location: String?=null,
    val login_type: Int,
    val cid: String
)

/*
 * Reply model for one home's consumables: a summary description and an enough flag, then the
 * home's devices, each listing its consumable records with their used time, usage rate and last
 * update.
 */
package com.brimeno.yx485.bean

import com.brimeno.yx485.http.entity.BaseReplyBean

data class ConsumableBean(
    val data: DataBean
) : BaseReplyBean() {

    data class DataBean(
        val home_id: String,
        val desc: String,
        val enough: Boolean,
        val devices: List<DeviceInfo>,
    )

    data class DeviceInfo(
        val device_id: String,
        val device_name: String,
        val device_type_name: String,
        val consumables: List<ConsumableInfo>
    )

    data class ConsumableInfo(
        val record_id: String,
        val device_id: String,
        val consumable_id: String,
        val consumable_name: String,
        val last_updated_at: String,
        val used_time: Int,
        val user_rate: Double,
    )
}

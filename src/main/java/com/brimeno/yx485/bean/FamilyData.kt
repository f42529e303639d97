/*
 * Holds one family record, with its location, admin, gateway, members and rooms, decoded from
 * snake_case JSON keys by kotlinx.serialization and also usable with Java serialization.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON fall back to those defaults. Only
 * room is nullable, so an absent room list stays distinct from an empty one.
 */
@Serializable
data class FamilyData(
    @SerialName("ad_code")
    var adCode: String = "",
    var address: String = "",

    @SerialName("admin_id")
    var adminId: String = "",

    @SerialName("admin_name")
    var adminName: String = "",
    var city: String = "",

    @SerialName("is_default")
    var isDefault: Boolean = false,
    var district: String = "",
    var gateway: String = "",

    @SerialName("is_online")
    var isOnline: Boolean = false,
    var member: List<MemberData> = emptyList(),
    var name: String = "",
    var power: Boolean = false,

    var province: String = "",

    @SerialName("qr_code")
    var qrCode: String = "",

    @SerialName("record_id")
    var recordId: String = "",
    var room: List<RoomData>? = null,

    var icon: String = ""
) : java.io.Serializable {
    companion object {
        /**
         * A fixed ID keeps Java-serialized instances readable after class changes while this value
         * stays the same.
         */
        private const val serialVersionUID: Long = -54L
    }
}

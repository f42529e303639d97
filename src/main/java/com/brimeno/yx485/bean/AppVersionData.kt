/*
 * Models an app update check decoded with kotlinx.serialization: whether an update is needed, plus
 * its version, download URL and forced flag.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys absent from the input decode to false or an empty string.
 */
@Serializable
data class AppVersionData(
    @SerialName("need_update")
    var needUpdate: Boolean = false,
    @SerialName("update_info")
    var updateInfo: Info = Info()
) {
    /**
     * When update_info is absent, updateInfo becomes an Info() holding empty strings.
     */
    @Serializable
    data class Info(
        var content: String = "",
        @SerialName("created_at")
        var createdAt: String = "",
        var creator: String = "",
        @SerialName("download_url")
        var downloadUrl: String = "",
        @SerialName("force_update")
        var forceUpdate: Boolean = false,
        var platform: String = "",
        @SerialName("record_id")
        var recordId: String = "",
        var version: String = ""
    )
}

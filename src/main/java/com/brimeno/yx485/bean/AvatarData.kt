/*
 * Avatar name, size and url, serializable by kotlinx.serialization and by Java serialization.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.Serializable

@Serializable
data class AvatarData(
    var name: String = "",
    var size: Int = 0,
    var url: String = "",
) : java.io.Serializable {
    companion object {
        private const val serialVersionUID: Long = -14074L
    }
}

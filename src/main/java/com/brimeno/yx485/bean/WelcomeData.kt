/*
 * Holds one welcome text value, serializable with both kotlinx.serialization and Java
 * serialization.
 */
package com.brimeno.yx485.bean

import kotlinx.serialization.Serializable

/**
 * 欢迎文字
 */
@Serializable
data class WelcomeData(
    var value: String = ""
) :
    java.io.Serializable {
    companion object {
        private const val serialVersionUID = -4798L
    }
}

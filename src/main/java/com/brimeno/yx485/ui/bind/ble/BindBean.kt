/*
 * Serializable bind record whose defaults let decoding succeed when fields are absent.
 */
package com.brimeno.yx485.ui.bind.ble

import kotlinx.serialization.Serializable

@Serializable
data class BindBean(
    var c: Int = 0,
    var s: Int = 0,
    var id: String = ""
)

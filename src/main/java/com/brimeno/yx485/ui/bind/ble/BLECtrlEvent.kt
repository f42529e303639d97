/*
 * Wraps a step, result code and id triple for a BLE control event, where code 0 means success.
 */
package com.brimeno.yx485.ui.bind.ble

class BLECtrlEvent(private val e: Triple<Int, Int, String>) {
    companion object {
        val CONNECTING = 1 to 0
        val CONNECT_FAILED = 1 to -1001
    }

    val step: Int get() = e.first
    val code: Int get() = e.second
    val id: String get() = e.third


    fun isSuccess() = code == 0
}

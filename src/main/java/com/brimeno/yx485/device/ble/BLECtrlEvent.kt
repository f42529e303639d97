/*
 * Wraps a step, a result code and an id; a code of zero counts as success.
 */
package com.brimeno.yx485.device.ble

class BLECtrlEvent(private val e: Triple<Int, Int, String>) {
    companion object {
        val CONNECTING = 1 to 0
        val CONNECT_FAILED = 1 to -1001
    }
    val step get() = e.first
    val code get() = e.second
    val id get() = e.third
    val isSuccess get() = e.second == 0
}

/*
 * Callback receiving the id of a consumable whose reset was clicked.
 */
package com.brimeno.yx485.device

interface ConsumableActionListener {
    fun onResetClick(consumableId: String)
}

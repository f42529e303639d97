package com.brimeno.yx485.login.view

/**
 * 描述：Dialog按钮点击事件监听器
 */
interface OnDialogClickListener {

    /**
     * Dialog确认点击
     */
    fun onConfirm()

    /**
     * Dialog取消点击
     */
    fun onCancel()
}

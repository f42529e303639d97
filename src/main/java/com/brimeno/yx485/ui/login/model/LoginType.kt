package com.brimeno.yx485.ui.login.model

/**
 * 登录类型
 */
enum class LoginType{
    /**
     * Saved records keep the constant name, so renaming a constant breaks reading older records.
     */
    SMS,// 验证码登录
    PWD// 密码登录
}

/*
 * Maps each SMS code purpose to an integer limitType code.
 */
package com.brimeno.yx485.net

enum class SmsLimit(val limitType: Int) {
    LOGIN(1),//短信登录
    RESET_PWD(2),//修改密码
}

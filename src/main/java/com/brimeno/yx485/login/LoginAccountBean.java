/*
 * Phone and password pair, Serializable; toString prints the phone but always masks the password
 * as ***.
 */
package com.brimeno.yx485.login;

import java.io.Serializable;

public class LoginAccountBean implements Serializable {
    //电话号码
    public String phone;
    //登录密码
    public String password;

    @Override
    public String toString() {
        // 密码不输出明文
        return "LoginAccountBean{" +
                "phone='" + phone + '\'' +
                ", password='***'" +
                '}';
    }
}

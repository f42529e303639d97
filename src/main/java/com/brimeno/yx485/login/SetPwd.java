/*
 * Request body holding phone, SMS code, and current and new passwords.
 */
package com.brimeno.yx485.login;

public class SetPwd {
    public String phone;
    public String code;
    public String password;
    public String new_password;
}

/*
 * Plain holder for a phone string and a code string, both public fields.
 */
package com.brimeno.yx485.login.model;

public class LoginSmsBean {
    public String phone;
    public String code;
}

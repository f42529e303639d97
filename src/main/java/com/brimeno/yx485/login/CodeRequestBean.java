package com.brimeno.yx485.login;

/**
 * Request fields for a code request: the phone number in tel and the bzty flag as an int.
 */
public class CodeRequestBean {
    //手机号
    public String tel;
    //是否本体
    public int bzty;
}

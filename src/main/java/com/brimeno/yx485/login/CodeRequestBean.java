package com.brimeno.yx485.login;

/**
 * Request fields for a code request: the phone number in tel and the code's purpose, bzty, as an int.
 */
public class CodeRequestBean {
    //手机号
    public String tel;
    //短信用途：1 登录，2 修改密码
    public int bzty;
}

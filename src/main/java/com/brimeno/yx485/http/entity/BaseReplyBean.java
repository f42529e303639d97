/*
 * Stores the reply code and message and exposes them through ZReply; a reply counts as successful
 * only when code is 0.
 */
package com.brimeno.yx485.http.entity;

import com.zcolin.frame.http.ZReply;

public class BaseReplyBean implements ZReply {
    //返回码
    public int code;
    //返回说明
    public String message;

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public int getReplyCode() {
        return this.code;
    }

    @Override
    public String getErrorMessage() {
        return this.message;
    }
}

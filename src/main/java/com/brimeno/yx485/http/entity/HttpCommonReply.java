package com.brimeno.yx485.http.entity;

/**
 * Declares no fields of its own beyond those of HttpBaseReplyBean.
 */
public class HttpCommonReply extends HttpBaseReplyBean {

}

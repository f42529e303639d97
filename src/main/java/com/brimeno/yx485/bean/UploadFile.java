/*
 * Adds to BaseReplyBean's fields a data object whose name, size and url are public fields; url
 * also has a getter.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

/**
 * 上传文件的返回
 */
public class UploadFile extends BaseReplyBean {
    public UploadInfo data;

    public static class UploadInfo {
        public String name;
        public long size;
        public String url;

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Login reply adding a data payload (access token, token type, expires_at as int, first-login
 * flag) to the base code and message.
 */
package com.brimeno.yx485.login;

import com.brimeno.yx485.http.entity.BaseReplyBean;

public class LoginReplyBean extends BaseReplyBean {

    public DataBean data;

    public static class DataBean {
        public String access_token;
        public String token_type;
        public int expires_at;
        public boolean app_first_login;

        @Override
        public String toString() {
            // Prints every field, including the full access token.
            return "DataBean{" +
                    "access_token='" + access_token + '\'' +
                    ", token_type='" + token_type + '\'' +
                    ", expires_at=" + expires_at +
                    ", app_first_login=" + app_first_login +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The nested data is printed through DataBean.toString, or as "null" when it is absent.
        return "LoginReplyBean{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}

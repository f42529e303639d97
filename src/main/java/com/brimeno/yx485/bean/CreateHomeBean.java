/*
 * Home creation payload: a name and address parts, the is_default flag, members given by user_id
 * with an optional remark, and rooms given only by name.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class CreateHomeBean extends BaseReplyBean{
    /**
     * name : 家庭一
     * room : [{"name":"客厅"},{"name":"主卧"},{"name":"次卧"}]
     * city : 111
     * district : 111
     * province : 111
     * address : 111
     */

    public String name;
    public String address;
    public String district;
    public String city;
    public String province;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    public boolean is_default;
    public List<MemberBean> member;
    public List<RoomBean> room;

    public static class MemberBean {
        /**
         * user_id : 22b77e6a-dd8e-4540-81dd-4cc188f6b259
         */

        public String user_id;
        public String remark;
    }

    public static class RoomBean {
        /**
         * name : 客厅
         */

        public String name;
    }


}

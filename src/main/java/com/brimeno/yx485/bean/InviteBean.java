package com.brimeno.yx485.bean;

/**
 * Request body for an invite; the field names match the keys listed below.
 */
public class InviteBean {


    /**
     * home_id : string
     * phone : string
     */

    public String home_id;
    public String phone;

}

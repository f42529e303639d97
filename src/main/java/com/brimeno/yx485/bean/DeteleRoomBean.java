/*
 * Request body pairing one home_id with a list of record_ids.
 */
package com.brimeno.yx485.bean;

import java.util.List;

public class DeteleRoomBean {


    /**
     * home_id : c826b86a-7841-44bc-93f6-28ac161b2f13
     */


    public String home_id;
    public List<String> record_ids;

}

/*
 * Request body carrying only a list of device record_ids.
 */
package com.brimeno.yx485.bean;

import java.util.List;

public class DeviceidBean {


    /**
     * record_ids : ["YT-50-21-00002"]
     */

    public List<String> record_ids;

}

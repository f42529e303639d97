/*
 * Reply model whose data.list is a tree of CityInfo nodes with record_id, name and nested
 * children. Each nested class is Serializable, as Java serialization needs of every object in the
 * graph.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.io.Serializable;
import java.util.List;

public class DefHomeRoomBean extends BaseReplyBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable{
        public List<CityInfo> list;

        public static class CityInfo implements Serializable {

            public String record_id;
            public String name;
            public List<CityInfo> children;
        }
    }
}

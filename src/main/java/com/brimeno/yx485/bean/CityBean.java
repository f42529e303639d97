/*
 * Reply model for a region list. data.list holds the top-level regions, each ListBean nests its
 * sub-regions in children and so forms a tree, and data.pagination reports the page position.
 */
package com.brimeno.yx485.bean;

import com.brimeno.yx485.http.entity.BaseReplyBean;

import java.util.List;

public class CityBean  extends BaseReplyBean {

    /**
     * isSuccess : true
     * msg : 获取成功
     * data : {"list":[{"record_id":"310000","name":"上海市","level":"1","parent_id":"0","children":[]},
     * {"record_id":"420000","name":"湖北省","level":"1","parent_id":"0","children":[{"record_id":"420100","name":"武汉市","level":"2","parent_id":"420000","children":[]}]}]}
     * code : 0
     * access_token :
     */



    public DataBean data;



    public static class DataBean {

        public List<ListBean> list;

        /**
         * current : 1
         * pageSize : 20
         * total : 1
         */

        public PaginationBean pagination;


        /**
         * One region node. level and parent_id are strings, so compare them as text, not as
         * numbers.
         */
        public static class ListBean {
            /**
             * record_id : 310000
             * name : 上海市
             * level : 1
             * parent_id : 0
             * children : [{"record_id":"420100","name":"武汉市","level":"2","parent_id":"420000","children":[]}]
             */

            public String record_id;
            public String name;
            public String level;
            public String parent_id;
            /**
             * Same type as the parent, so the tree can nest to any depth. A leaf may hold an empty
             * list, so code walking the tree should also tolerate null.
             */
            public List<ListBean> children;



        }

        /**
         * Page numbers and counts as ints; a missing value reads as 0.
         */
        public static class PaginationBean {
            public int current;
            public int pageSize;
            public int total;
        }
    }
}

/*
 * Holds a family's id and name, both set once in the constructor and read through getters only.
 */
package com.brimeno.yx485.bean;

/**
 * 家庭的id和名称, 本地缓存当前家庭和家庭列表
 */
public class HomeBase {
    private String id;
    private String name;

    public HomeBase(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

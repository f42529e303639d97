/*
 * Pairs device_code and sub_code with a single boolean power value.
 */
package com.brimeno.yx485.bean;

/**
 * 保存开关状态
 */
public class PowerBean {
    public String device_code;
    public String sub_code;
    public boolean power;

}

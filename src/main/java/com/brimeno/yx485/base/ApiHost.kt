/*
 * Lists backend environments, each giving a display name, an API base URL and an avatar base URL.
 */
package com.brimeno.yx485.base

enum class ApiHost(val hostName:String,val host:String,val avatarHost:String){
    PRODUCE_HOST("生产环境","https://app.service-a.example/api/v1/","https://app.service-a.example"),
    TEST_HOST("测试环境","http://203.0.113.10:8199/api/v1/","http://test.service-b.example:18199"),

}

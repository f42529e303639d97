package com.brimeno.yx485.http;

/**
 * url地址
 */
public class Url {

    /** 环境标识 **/
    public static final boolean isProductEnv = true;
    public static final String BASE_URL = "https://app.vendor.example";
    /**
     * Every other endpoint is built on this host. Several constants share one path: ROOMS,
     * ROOMCREATE, ROOMLIST and ROOMDELETE are all "/api/v1/rooms". Each is a separate string, so
     * changing one leaves the others as they are. DEVICEDELETES and SCENESDO end in a slash
     * instead of a {id} segment, so they expect a segment appended after it.
     */
    public static final String BASE_URL2 = "https://appv2.vendor.example";

    //网络请求
    //登陆
    public static final String LOGIN = BASE_URL2 + "/api/v1/login/password";
    //退出
    public static final String EXIT = BASE_URL2 + "/api/v1/login/unsubscribe";
    //初始化
    public static final String INIT = BASE_URL2 + "/api/v1/init";
    //刷新token
    public static final String REFRESH_TOKEN = BASE_URL2 + "/api/v1/login/refresh/token";
    //发送验证码
    public static final String LOGINSMS = BASE_URL2 + "/api/v1/login/sms";
    //发送验证码
    public static final String LOGINCODE = BASE_URL2 + "/api/v1/login/code";
    //设置密码
    public static final String SETPASSWORD = BASE_URL2 + "/api/v1/login/set_password";
    //修改密码
    public static final String UPDATEPASSWORD = BASE_URL2 + "/api/v1/login/update_pass";
    //banner 列表
    public static final String BANNERS = BASE_URL2 + "/api/v1/banners";
    //get user info
    public static final String CURRENT = BASE_URL2 + "/api/v1/users/current";


    //版本升级
    public static final String CHECKVERSION = BASE_URL2 + "/api/v1/check_version";
    //修改用户信息
    public static final String USEREDIT = BASE_URL2 + "/api/v1/users/{id}";
    //获取用户信息
    public static final String USER_INFO = BASE_URL2 + "/api/v1/users/{phone}";
    //天气
    public static final String WEATHER = BASE_URL2 + "/api/v1/homepages/weather";

    //获取房间
    public static final String ROOMS = BASE_URL2 + "/api/v1/rooms";

    //新建房间
    public static final String ROOMCREATE = BASE_URL2 + "/api/v1/rooms";

    //房间更新
    public static final String ROOM_UPDATE = BASE_URL2 + "/api/v1/rooms/{id}";

    //更新房间排序
    public static final String UPDATE_ROOM_ORDER = BASE_URL2 + "/api/v1/rooms/sequence";
    //删除房间
    public static final String ROOMDELETE = BASE_URL2 + "/api/v1/rooms";

    //获取设备类型
    public static final String DEVICETYPELIST = BASE_URL2 + "/api/v1/device_types";

    //添加设备
    public static final String DEVICECREATES = BASE_URL2 + "/api/v1/devices";
    //更新设备信息
    public static final String DEVICEUPDATES = BASE_URL2 + "/api/v1/devices/{id}";
    //更新设备信息
    public static final String DEVICEUPDATESMORE = BASE_URL2 + "/api/v1/devices/room";
    //删除设备
    public static final String DEVICEDELETES = BASE_URL2 + "/api/v1/devices/";
    //删除设备
    public static final String DEVICEDELETEMORE = BASE_URL2 + "/api/v1/devices/{id}";
    //获取全屋设备
    public static final String DEVICES = BASE_URL2 + "/api/v1/devices";

    //获取设备详情
    public static final String DEVICEDETAIL = BASE_URL2 + "/api/v1/rooms/status";

    //获取房间内设备
    public static final String ROOMDETAIL = BASE_URL2 + "/api/v1/rooms/{id}";
    //获取房间
    public static final String ROOMLIST = BASE_URL2 + "/api/v1/rooms";
    //获取情景信息
    public static final String SCENES = BASE_URL2 + "/api/v1/scenes";

    //更新情景的状态
    public static final String SCENESDO = BASE_URL2 + "/api/v1/scenes/";

    //获取全屋
    public static final String ALLDEVICE = BASE_URL2 + "/api/v1/rooms/";

    //获取设备类型
    public static final String DEVICETYPE = BASE_URL2 + "/api/v1/rooms/{code}/device_type";

    //获取控制信息
    public static final String SEQUENCE = BASE_URL2 + "/api/v1/devices/sequence";

    //获取控制指令
    public static final String POWER = BASE_URL2 + "/api/v1/control/power";

    //设备检测
    public static final String CHECKNET = BASE_URL2 + "/api/v1/devices/check_net";

    //设备检测
    public static final String ONLINE = BASE_URL2 + "/api/v1/control/online/{id}";

    //家庭列表
    public static final String HOMESLIST = BASE_URL2 + "/api/v1/homes";
    //创建家庭
    public static final String HOMECREATE = BASE_URL2 + "/api/v1/homes";
    //添加家庭
    public static final String HOMES = BASE_URL2 + "/api/v1/homes";
    /**
     * This path has no braces and can be used exactly as written.
     */
    public static final String HOMEDEFAULT = BASE_URL2 + "/api/v1/homes/default";
    /**
     * HOMEUPDATE, HOMEDELETE and HOMEDETAILS are the same string. The {id} is literal text and
     * must be replaced before the string is a usable URL.
     */
    public static final String HOMEUPDATE = BASE_URL2 + "/api/v1/homes/{id}";
    /**
     * Editing this path does not change HOMEUPDATE or HOMEDETAILS, even though all three currently
     * match.
     */
    public static final String HOMEDELETE = BASE_URL2 + "/api/v1/homes/{id}";
    //获取家庭成员
    public static final String FAMILYMEMBERLIST = BASE_URL2 + "/api/v1/family_members";
    //编辑/设备成员备注
    public static final String FAMILY_MEMBER_REMARK = BASE_URL2 + "/api/v1/family_members/{id}/remark";
    //删除家庭成员
    public static final String FAMILYMEMBERDELETE = BASE_URL2 + "/api/v1/family_members/default/";
    //邀请家庭成员
    public static final String FAMILYMEMBER = BASE_URL2 + "/api/v1/family_members/invite";
    //设置家庭默认房间
    public static final String DEFAULTROOMS = BASE_URL2 + "/api/v1/home/default_rooms";

    //获取家庭详情
    public static final String HOMEDETAILS = BASE_URL2 + "/api/v1/homes/{id}";

    //获取城市
    public static final String  CITIES = BASE_URL2 + "/api/v1/cities";


    //上传文件
    public static final String  UPLOAD_FILE = BASE_URL + "/api/v1/files";

    //消息
    public static final String  MESSAGE = BASE_URL2 + "/api/v1/messages";
    //消息列表
    public static final String  MESSAGELST = BASE_URL2 + "/api/v1/messages";
    //已读消息
    public static final String  MESSAGEREAD = BASE_URL2 + "/api/v1/messages/{id}/read";
    //全部已读
    public static final String  MESSAGEREADALL = BASE_URL2 + "/api/v1/messages/{home_id}/read_all";

    //商品相关
    //背景图片
    public static final String  BACKGROUNDS = BASE_URL2 + "/api/v1/backgrounds";
    //获取商品及商品套餐
    public static final String  GOODSlIST = BASE_URL2 + "/api/v1/goods";

    //获取滤芯列表
    public static final String CONSUMABLE_LIST = BASE_URL2 + "/api/v1/device_consumables";
    //更换滤芯
    public static final String CONSUMABLE_REPLACE = BASE_URL2 + "/api/v1/device_consumables";

}

package com.brimeno.yx485.net

/**
 * 纯净水番号
 */
enum class DeviceCode(val typeCode: String) {
    //纯净水主机
    WATER_MASTER("YXK-Z/86-FC-B"),

    //纯净水副机
    WATER_SUB("YXK-F/86-FC-B"),

    //纯净水智能机
    WATER_INTELLIGENCE("YXK-P/DN-JF-8"),

    //氟化钠主机
    FLUORINE_MASTER("YXK-Z/86-FG-A"),

    //氟化钠副机
    FLUORINE_SUB("YXK-F/86-FG-A"),

    /**
     * Unlike the other entries, typeCode here is just the constant's name rather than a model
     * number.
     */
    INFRARED("INFRARED"),

    //分电箱
    DRAUGHT_DISTRIBUTING_BOX("YXK-Z/86-FFX"),

    // PLC控制器
    WATER_PLC("YXK-P/PLC-A"),

    // FTS
    FTS("YX-FTS"),

    // 仓温-湿度采集器
    TH("YX-4G-TH-A")
}

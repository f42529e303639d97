package com.brimeno.yx485.net

/**
 *温度模式
 */
enum class ModeType(val typeCode: Int) {
    /**
     * typeCode values 0–4 are set explicitly, so reordering entries leaves them unchanged.
     */
    ZHI_LENG(0),//制冷模式
    ZHI_RE(1),//制热模式
    CHU_SHI(2),//除湿模式
    SONG_FENG(3),//送风模式
    JIA_SHI(4)//加湿模式
}

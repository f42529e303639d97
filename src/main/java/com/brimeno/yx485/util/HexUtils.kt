package com.brimeno.yx485.util

/**
 * 字节数组转十六进制字符串, 每个字节两位
 */
fun ByteArray.byteArrayToHexStr(): String = joinToString("") { "%02x".format(it) }

/**
 * 十六进制字符串转字节数组
 */
fun String.hexToByteArray(): ByteArray = ByteArray(length / 2) { substring(it * 2, it * 2 + 2).toInt(16).toByte() }

package com.brimeno.yx485.net.update

/**
 * 一次更新检查的结果
 */
data class UpdateInfo(
    val hasUpdate: Boolean,
    val isForce: Boolean,
    val isIgnorable: Boolean,
    val isSilent: Boolean,
    val isAutoInstall: Boolean,
    val updateContent: String,
    val downloadUrl: String,
    val versionName: String,
    val isUserCheck: Boolean
)

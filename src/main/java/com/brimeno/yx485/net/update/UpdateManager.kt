/*
 * Holds one update-check function and runs it on the calling thread when check is called. With no
 * checker set, check does nothing; a result with hasUpdate opens the new-version dialog with a
 * fresh UpdateAgent.
 */
package com.brimeno.yx485.net.update

import androidx.appcompat.app.AppCompatActivity
import com.brimeno.yx485.util.showFoundNewVersionDialog

/**
 * 检查更新：有新版本时弹出新版本对话框
 */
object UpdateManager {
    private var checker: (() -> UpdateInfo)? = null

    fun setChecker(checker: () -> UpdateInfo) {
        this.checker = checker
    }

    fun check(activity: AppCompatActivity) {
        val info = checker?.invoke() ?: return
        if (info.hasUpdate) {
            activity.showFoundNewVersionDialog(UpdateAgent(activity, info))
        }
    }
}

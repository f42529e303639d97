// Stand-in for drake Net's TipUtils (library not served): a short toast on the main thread.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {
    fun toast(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        val show = { Toast.makeText(NetConfig.app, msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}

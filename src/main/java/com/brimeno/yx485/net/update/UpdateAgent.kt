/*
 * Downloads info.downloadUrl with the shared OkHttp client into update.apk in the app's files
 * directory, overwriting that file. OkHttp's callbacks run off the main thread, so each listener
 * call is posted through the main Handler. onFinish, and the install when isAutoInstall is set,
 * follow only a fully copied body. An HTTP error, a read or write error, or a cancel ends in
 * onFailure instead.
 */
package com.brimeno.yx485.net.update

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brimeno.yx485.UpdateMgr
import com.drake.net.NetConfig
import com.drake.net.utils.TipUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * 下载新版本安装包并交给系统安装，进度回调在主线程
 */
class UpdateAgent(private val context: Context, val info: UpdateInfo) {
    private val listeners = mutableListOf<DownloadListener>()
    private val main = Handler(Looper.getMainLooper())
    /**
     * Held so cancel can stop the transfer; it is null before update runs, which makes cancel a
     * no-op.
     */
    private var call: Call? = null

    fun addDownloadListener(listener: DownloadListener) {
        listeners.add(listener)
    }

    fun cancel() {
        call?.cancel()
    }

    fun update() {
        val file = File(context.filesDir, "update.apk")
        main.post { listeners.forEach { it.onStart() } }
        call = NetConfig.okHttpClient.newCall(Request.Builder().url(info.downloadUrl).build()).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A cancel also arrives here, either directly or as a read error, and stays
                    // silent; other failures show their message.
                    if (!call.isCanceled()) TipUtils.toast(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        // return leaves onResponse itself because use is inline, so no onFinish
                        // follows.
                        if (!it.isSuccessful) return onFailure(call, IOException("${it.code} ${it.message}"))
                        val body = it.body!!
                        val total = body.contentLength()
                        var read = 0L
                        // Starts at -1 so that, when the length is known, the first chunk reports
                        // even at 0%.
                        var percent = -1
                        try {
                            file.outputStream().use { out ->
                                val input = body.byteStream()
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    out.write(buffer, 0, n)
                                    read += n
                                    val progress = read.toFloat() / total
                                    // 进度每变化 1% 通知一次
                                    if (total > 0 && (progress * 100).toInt() != percent) {
                                        percent = (progress * 100).toInt()
                                        main.post { listeners.forEach { l -> l.onProgress(progress) } }
                                    }
                                }
                            }
                        } catch (e: IOException) {
                            return onFailure(call, e)
                        }
                    }
                    main.post {
                        listeners.forEach { it.onFinish() }
                        if (info.isAutoInstall) UpdateMgr.install(context, file)
                    }
                }
            })
        }
    }
}

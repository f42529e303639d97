/*
 * Mirrors DownloadListener callbacks onto one ProgressBar and one percentage label.
 */
package com.brimeno.yx485.net.update

import android.widget.ProgressBar
import android.widget.TextView

/**
 * 在进度条与文字上显示下载进度
 */
class ProgressDownloadListener(private val pb: ProgressBar, private val tv: TextView) : DownloadListener {
    override fun onStart() {
        pb.progress = 0
    }

    override fun onProgress(progress: Float) {
        // progress is a fraction truncated to a whole percent: 0.257 shows 25%.
        val percent = (progress * 100).toInt()
        pb.progress = percent
        tv.text = "$percent%"
    }

    override fun onFinish() {
        pb.progress = 100
        tv.text = "100%"
    }
}

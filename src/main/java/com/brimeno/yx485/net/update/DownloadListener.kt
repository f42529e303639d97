/*
 * Callbacks for a download's start, its progress as a Float, and its finish.
 */
package com.brimeno.yx485.net.update

interface DownloadListener {
    fun onStart()
    fun onProgress(progress: Float)
    fun onFinish()
}

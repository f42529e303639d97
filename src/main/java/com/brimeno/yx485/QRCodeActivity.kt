/*
 * Runs a QR-code scanning screen on top of a capture activity base class. It supplies its own
 * layout and decodes only QR codes inside a restricted area of the preview, with vibration and
 * auto zoom turned on. On creation it makes the status bar transparent, hides the navigation bar
 * and slides in from the right. The back button and finish() both play the reverse slide.
 */
package com.brimeno.yx485

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.brimeno.yx485.R
import com.brimeno.yx485.util.setClickLimitListener

class QRCodeActivity : CaptureActivity() {
    override fun getLayoutId(): Int = R.layout.act_qr_code

    override fun initCameraScan() {
        super.initCameraScan()
        // 根据需要设置CameraScan相关配置
        DecodeConfig().apply {
            hints = DecodeFormatManager.QR_CODE_HINTS
            // Turning off full-area scanning limits decoding to a rectangle sized by
            // areaRectRatio, and the zero offsets leave that rectangle unshifted.
            isFullAreaScan = false
            areaRectRatio = 0.8f
            setAreaRectVerticalOffset(0).areaRectHorizontalOffset = 0
        }.let { cameraScan.setVibrate(true).setNeedAutoZoom(true).setAnalyzer(MultiFormatAnalyzer(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            statusBarView(findViewById<View>(R.id.v))
            statusBarColor(R.color.transparent);
            statusBarDarkFont(false);
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
            init()
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        findViewById<View>(R.id.ib_left).setClickLimitListener {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}

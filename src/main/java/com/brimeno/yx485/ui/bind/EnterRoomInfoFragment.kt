/*
 * Collects a room name and panel number before binding, keeping both in a BindViewModel shared
 * with the host activity so later destinations read the same values. The panel number can be typed
 * or filled from a QR scan. The scan button shows a camera explanation while LocalData.firstCamera
 * is true, then requests permission, and only a full grant opens the scanner. A denial raises a
 * settings dialog, gated by an atomic flag. Next validates both fields, then routes to the bind
 * screen for sub-devices or to Wi-Fi entry otherwise.
 */
package com.brimeno.yx485.ui.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.TipUtils
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.QRCodeActivity
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.BindModelFactory
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.FraEnterRoomInfoBinding
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.askPermission
import com.brimeno.yx485.util.goToAppSetting
import com.brimeno.yx485.util.setClickLimitListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.isNullOrBlank

class EnterRoomInfoFragment : BaseFragmentV1<FraEnterRoomInfoBinding>() {
    private val bindViewModel: BindViewModel by activityViewModels { BindModelFactory() }
    override fun getLayoutId(): Int = R.layout.fra_enter_room_info

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // The string returned under "SCAN_RESULT" replaces the current panel number.
            intent?.getStringExtra("SCAN_RESULT").let {
                bindViewModel.panelNum.set(it)
                LogUtils.i("扫描结果：$it")
            }
        }
    }

    private fun openScanner() {
        resultLauncher.launch(Intent(context, QRCodeActivity::class.java))
    }

    private var dialog: IAlertDialog? = null
    /**
     * Set when the permission dialog is requested and cleared by that dialog's buttons.
     */
    internal val isShowingDialog = AtomicBoolean(false)
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding.vm = bindViewModel
        binding.familyData = LocalData.familyData.value

        // Infrared binding presets the panel number, so the blank check in Next passes without a
        // scan.
        if (bindViewModel.isBindInfrared) bindViewModel.panelNum = ObservableField("ESP_GATTS_DEMO")

        binding.btnNext.setClickLimitListener {
            val name = bindViewModel.roomName.get()
            val panel = bindViewModel.panelNum.get()
            // Whitespace counts as empty, so a name of "  " shows the toast and stays on this
            // screen.
            if (name.isNullOrBlank() || panel.isNullOrBlank()) {
                TipUtils.toast(getString(R.string.please_enter_info_correctly))
                return@setClickLimitListener
            }
            if (bindViewModel.isBindSub) {
                findNavController().navigate(R.id.action_enterRoomInfoFragment_to_bindFragment)
            } else {
                findNavController().navigate(R.id.action_enterRoomInfoFragment_to_enterWifiInfoFragment)
            }
        }
        binding.ivScan.setClickLimitListener {
            if (LocalData.firstCamera) {
                showHint()
            } else {
                askPermission()
            }
        }
    }

    internal fun askPermission() {
        act.askPermission(false) { allGranted, grantedList ->
            LogUtils.e("allGranted:$allGranted - $grantedList")
            // allGranted is nullable, and only true opens the scanner; false or null falls through
            // to the dialog.
            if (allGranted == true) {
                openScanner()
            } else {
                // getAndSet returns the previous value, so only the first denial while the flag is
                // false shows the dialog.
                if (!isShowingDialog.getAndSet(true)) showNeedPermissionDialog(allGranted)
            }
        }
    }

    private fun showHint() {
        // Cleared before showing, so the next tap goes straight to askPermission.
        LocalData.firstCamera = false
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle("相机权限使用说明")
            .setMessage("用于拍照、录制视频、扫描二维码等场景")
            .setNegButtonText(R.string.cancel).setCancelOutside(false)
            .setNegClickListener {}
            .setAlpha(1f)
            .setPosClickListener {
                askPermission()
            }
        dialog?.show()
    }

    private fun showNeedPermissionDialog(allGranted: Boolean?) {
        if (dialog?.isVisible == true) return
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.hint).setMessage(R.string.need_allow_pic)
            .setNegButtonText(R.string.cancel).setCancelOutside(false)
            .setNegClickListener { isShowingDialog.set(false) }.setAlpha(1f)
            .setPosButtonText(R.string.go_setting).setPosClickListener {
                // null sends the user to app settings, while false simply requests the permission
                // again.
                if (allGranted == null) {
                    act.goToAppSetting(true)
                } else if (allGranted != true) {
                    askPermission()
                }
                // Reset after handling so a later denial can show the dialog again.
                isShowingDialog.set(false)
            }
        dialog?.show()
    }

    /**
     * The cast assumes the host activity is BindActivity, whose title bar shows the add-room text.
     */
    override fun onResume() {
        super.onResume()
        (act as BindActivity).setNBTitle(getString(R.string.add_room))
    }
}

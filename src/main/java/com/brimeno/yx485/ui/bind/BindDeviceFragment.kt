package com.brimeno.yx485.ui.bind

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.scopeNetLife
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.BindModelFactory
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.FraBindDeviceBinding
import com.brimeno.yx485.net.DeviceCode
import com.brimeno.yx485.net.addMasterRoom
import com.brimeno.yx485.net.addRoom
import com.brimeno.yx485.net.updateFamilyData
import com.brimeno.yx485.net.updateRoomDeviceType
import com.brimeno.yx485.ui.bind.ble.BleCtrl
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.loadOneTimeGif
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

class BindDeviceFragment : BaseFragmentV1<FraBindDeviceBinding>() {

    private val bindViewModel: BindViewModel by activityViewModels {
        BindModelFactory()
    }

    private var dialog: IAlertDialog? = null

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding.vm = bindViewModel
        // The countdown starts before any binding path, so the timeout covers the whole process.
        bindViewModel.startCountDown()
        startRingAnimation()
        if (bindViewModel.isBindInfrared) {
            bindViewModel.startCheckOnline()
        }
        if (bindViewModel.isBindSub || bindViewModel.isBindTH) {
            startBindSubDevice()
        } else {
            startBindDevice()
        }
        binding.tvDebug.visibility = View.GONE
        bindViewModel.countDownTime.observe(this) {
            // This fires for every value at or below zero, each time showing the timeout dialog
            // and cancelling the bind again.
            if (it <= 0) {//超时停止倒计时
                showErrEventDialog(string = getString(R.string.add_timeout))
                BleCtrl.cancelBind()
            }
        }
        bindViewModel.deiceStatus.observe(this) {
            if (it == 1) {//正常连上设备后停止倒计时
                bindSuccess()
            }
        }
    }

    /**
     * 绑定除红外感应以外的分机设备，没有蓝牙
     */
    private fun startBindSubDevice() {
        scopeNetLife {
            addRoom(
                bindViewModel.roomName.get()!!,
                bindViewModel.panelNum.get()!!,
                bindViewModel.deviceTypeId.get()!!
            ).await()
            //假装在配网
            delay(1500)
            bindSuccess()
        }
    }

    private fun startBindTH() {
        scopeNetLife {
            addRoom(
                bindViewModel.roomName.get()!!,
                bindViewModel.panelNum.get()!!,
                bindViewModel.deviceTypeId.get()!!
            ).await()
            //假装在配网
            delay(1500)
            bindSuccess()

            scopeNetLife {
                updateRoomDeviceType(
                    bindViewModel.panelNum.get()!!,
                    bindViewModel.deviceTypeId.get()!!
                ).await()
            }
        }
    }

    /**
     * 绑定主机和分机红外感应TG设备
     */
    @SuppressLint("SetTextI18n")
    private fun startBindDevice() {

        BleCtrl.autoBind(this,bindViewModel.panelNum.get()!!,bindViewModel.roomName.get()!!,bindViewModel.wifiSsid.get()!!,bindViewModel.wifiPwd.get()!!,bindViewModel.deviceTypeId.get()!!){
            // Progress that arrives while the fragment is not resumed is handed to this callback
            // again once it is, so nothing touches the binding or shows a dialog outside the
            // resumed state, and no step is lost.
            if (isResumed.not()){
                lifecycleScope.launchWhenResumed { BleCtrl.callBack?.invoke(it) }
                return@autoBind
            }
            LogUtils.i("Step:" +it.step+" -- "+"Code:" +it.code)
            binding.tvDebug.text = binding.tvDebug.text.toString()  + "Step:" +it.step+" -- "+"Code:" +it.code +"\n"

            // For infrared devices, the id reported by the device replaces panelNum, so the later
            // room and device-type requests in bindSuccess use the device id.
            if (bindViewModel.code == DeviceCode.INFRARED.typeCode ){
                //设备返回的红外传感器id，并转为面板id
                bindViewModel.panelNum.set(it.id)
            }
            //第五步返回了code = 0，配网成功
            if (it.step == 5 && it.code == 0){
                bindSuccess()
            }
            // Any failed step ends the whole bind: the Bluetooth session, the countdown and the
            // online check all stop, and the dialog shows the step's code.
            if (!it.isSuccess()){
                //失败弹窗
                showErrEventDialog(it.code)
                BleCtrl.cancelBind()
                bindViewModel.stopCountDown()
                bindViewModel.stopCheckOnline()
            }else{
                binding.tvSearch.setText(R.string.device_adding)
            }
        }
        //生命周期管理
        lifecycle.addObserver(BleCtrl)
    }

    /**
     * 配网成功显示状态
     */
    private fun bindSuccess() {
        bindViewModel.stopCountDown()
        bindViewModel.stopCheckOnline()
        // Only isBindSub skips this, so the isBindTH path still updates the city and device type.
        if (!bindViewModel.isBindSub) {
            //首次设置家居没有绑定城市，定位到了就设置城市
            val data = LocalData.familyData.value!!
            data.city = bindViewModel.locationName ?: ""
            scopeNetLife {
                updateFamilyData(data).await()
            }
        }
        // bindSuccess can run more than once (step 5 here and deiceStatus 1 in initView); this
        // visibility check keeps the gif and the Bluetooth cancel to the first call. The server
        // requests outside it repeat on each call.
        if (binding.btnNext.visibility != View.VISIBLE) {
            act.loadOneTimeGif(R.mipmap.finish, binding.ivFinish)
            binding.btnNext.visibility = View.VISIBLE
            binding.tvDebug.text = getString(R.string.add_finish)

            //停止蓝牙
            BleCtrl.cancelBind()
        }

        if (bindViewModel.code == DeviceCode.INFRARED.typeCode) {
            scopeNetLife {
                addMasterRoom(
                    bindViewModel.roomName.get()!!,
                    bindViewModel.panelNum.get()!!,
                    bindViewModel.deviceTypeId.get()!!
                ).await()
                delay(1500)
                // The sensor's room exists only now, so its device type is set after it
                updateRoomDeviceType(bindViewModel.panelNum.get()!!, bindViewModel.deviceTypeId.get()!!).await()
            }
        }

        if (!bindViewModel.isBindSub && bindViewModel.code != DeviceCode.INFRARED.typeCode) {
            scopeNetLife {
                updateRoomDeviceType(
                    bindViewModel.panelNum.get()!!,
                    bindViewModel.deviceTypeId.get()!!
                ).await()
            }
        }

        binding.btnNext.setClickLimitListener {
            act.finish()
        }
    }

    /**
     * 圆形转圈搜索动画
     */
    private fun startRingAnimation() {
        //绕中心点旋转360度
        val rotateAnimation = RotateAnimation(
            0F, 360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
// 设置动画时长
        rotateAnimation.duration = 1300
// 设置重复次数
        rotateAnimation.repeatCount = Animation.INFINITE
// 设置旋转结束后是否保持新位置（如果不设置，视图将会停回到初始位置）
        rotateAnimation.fillAfter = true
// 设置动画的插值器
        rotateAnimation.setInterpolator(LinearInterpolator())
        binding.ivRing.startAnimation(rotateAnimation)
    }

    override fun onResume() {
        super.onResume()
        (act as BindActivity).setNBTitle(getString(R.string.bind_device))
    }

    /**
     * 添加失败弹窗提示
     */
    private fun showErrEventDialog(code: Int? = null, string: String? = null) {
        // Timeout and failure can both open this dialog, so the previous one is dismissed to keep
        // only one on screen.
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.add_failed)
            .setCancelOutside(false)
            .setShowNegButton(false)
            .setAlpha(1f)
            .setPosButtonText(R.string.got_it)
            .setPosClickListener {
                // Confirming returns to the previous step rather than closing the activity.
                findNavController().popBackStack()
            }
        // 返回的错误码
        code?.let { dialog?.setMessage(String.format(getString(R.string.err_code), code)) }
        // When both a code and a string are given, the string is set last and replaces the code
        // message.
        string?.let { dialog?.setMessage(it) }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_bind_device
    }
}

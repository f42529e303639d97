/*
 * Runs the screen that adds a device to a room. It copies the home, room and device arguments from
 * the launching bundle into a BindViewModel and starts its countdown. It then either runs a
 * Bluetooth bind through BleCtrl or waits on a short local timer before asking the view model to
 * add the device. Bind progress is mapped to one of three title and animation states. LiveData
 * from the view model decide the outcome: an error or a countdown reaching zero shows the failure
 * dialog, an online report leads to bindSuccess, and a finished add shows the success dialog.
 */
package com.brimeno.yx485.device.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.BaseActivity
import com.brimeno.yx485.R
import com.brimeno.yx485.databinding.ActivityScanDeviceBinding
import com.brimeno.yx485.device.ble.BleCtrl
import com.brimeno.yx485.device.model.BindViewModel
import com.zcolin.frame.util.ActivityUtil

class ScanDeviceActivity : BaseActivity() {

    companion object {
        /**
         * Starts the activity itself rather than returning an intent; the arguments are nested
         * under the "bundle" key, which initData reads back.
         */
        fun newIntent(context: Context, bundle: Bundle) {
            val intent = Intent(context, ScanDeviceActivity::class.java);
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var bindViewModel: BindViewModel
    /**
     * Guards bindSuccess so that addDeviceToRoom runs at most once, even when both the online
     * report and BLE step 5 arrive.
     */
    private var isAdded = false
    private val mBinding: ActivityScanDeviceBinding by lazy {
        ActivityScanDeviceBinding.inflate(layoutInflater)
    }
    private var currentState = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initViews()
        updateUIState(currentState)
    }

    override fun onStart() {
        super.onStart()
        // Observers and the bind flow are set up on the first start only, not again each time the
        // screen becomes visible.
        if (!::bindViewModel.isInitialized) {
            initData()
        }
    }


    /**
     * Holds the one visible result dialog; each show method dismisses the previous one first, so
     * dialogs never stack.
     */
    private var dialog: IAlertDialog? = null

    private fun initData() {
        bindViewModel = ViewModelProvider(this).get(BindViewModel::class.java)
        bindViewModel.errorMessage.observe(this) {
            showErrEventDialog(string = it)
        }
        // A value of zero or less means the bind timed out, so the failure dialog is shown and BLE
        // binding is cancelled. Otherwise the seconds are shown, e.g. 42 becomes "42S".
        bindViewModel.countDownTime.observe(this) {
            LogUtils.d(it.toString())
            if(it<=0){
                showErrEventDialog(string = "配网超时")
                BleCtrl.cancelBind()
            }else{
                mBinding.subtitleTextView.text = String.format("%sS",it)
            }

        }
        // When the device reports online, the config state is shown, and 2000 ms later the BLE
        // bind is cancelled and the device is added.
        bindViewModel.onlineState.observe(this) {
            if (it) {
                updateUIState(3)
                Handler(Looper.getMainLooper()).postDelayed({
                    BleCtrl.cancelBind()
                    bindSuccess()
                }, 2000)
            }
        }
        // Polling is stopped before the success dialog, so checkOnlineState no longer runs once
        // the add has completed.
        bindViewModel.addState.observe(this) {
            if (it) {
                stopCheckDeviceOnlineState()
                showSuccessDialog()
            }
        }
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let { args ->
            val homeId = args.getString("home_id")
            val roomId = args.getString("room_id")
            val roomName = args.getString("room_name")
            val deviceName = args.getString("deviceName")
            val deviceNumber = args.getString("deviceNumber")
            val typeId = args.getString("device_type_id")

            // roomId and deviceName are optional. A missing home, room name, device number or type
            // ends setup here, before the countdown starts.
            if (TextUtils.isEmpty(homeId)
                || TextUtils.isEmpty(roomName)
                || TextUtils.isEmpty(deviceNumber)
                || TextUtils.isEmpty(typeId)
            ) {
                showMessage("缺少必要参数，请返回重新填写")
                return
            } else {

                bindViewModel.homeId.set(homeId)
                bindViewModel.roomName.set(roomName)
                bindViewModel.deviceTypeId.set(typeId)
                bindViewModel.deviceCode.set(deviceNumber)
                bindViewModel.roomId.set(roomId)
                bindViewModel.deviceName.set(deviceName)

                bindViewModel.startCountDown()

                // Master devices with the bluetooth flag go through the BLE bind. Masters without
                // it, and sub devices that have a subDeviceCode, only wait on the local timer and
                // then add.
                bindViewModel.isMaster = args.getBoolean("isMaster")
                if (bindViewModel.isMaster) {
                    val useBle = args.getBoolean("bluetooth", false)
                    if (useBle) {
                        startBindDevice(args)
                    } else {
                        startCountDownTimer()
                    }

                } else {
                    val subDeviceNumber = args.getString("subDeviceCode")
                    if (TextUtils.isEmpty(subDeviceNumber)) {
                        showMessage("分控设备编号不能为空")
                        return
                    }
                    bindViewModel.subDeviceCode.set(subDeviceNumber)
                    startCountDownTimer()
                }

            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    private fun startCountDownTimer() {
        // 配网时间
        countDownTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                LogUtils.d("onTick:$second")
                if (second == 1) {
                    updateUIState(3)
                }
            }

            override fun onFinish() {
                bindViewModel.addDeviceToRoom()
            }
        }
        countDownTimer?.start()
    }

    private fun startBindDevice(args: Bundle) {
        val ssid = args.getString("ssid")
        val pwd = args.getString("pwd")
        val useBle = args.getBoolean("bluetooth", false)
        val needDeviceCode = args.getBoolean("need_device_code", false)
        if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(pwd)) {
            showMessage("缺少必要参数，请返回重新填写")
            return
        }
        // The !! values were checked as non-empty in initData. The device code is passed as
        // deviceName. This method is only called when bluetooth is true, so split is true here.
        BleCtrl.autoBind(
            owner = this,
            deviceName = bindViewModel.deviceCode.get()!!,
            homeId = bindViewModel.homeId.get()!!,
            roomName = bindViewModel.roomName.get()!!,
            wifiSsid = ssid!!,
            wifiPwd = pwd!!,
            deviceTypeId = bindViewModel.deviceTypeId.get()!!,
            split = useBle || !needDeviceCode
        ) {
            // Each callback is appended to tvContent, so the screen keeps a running log of steps.
            val msg = "Step:${it.step} -- Code:${it.code} -- Id：${it.id}\n"
            LogUtils.i(msg)
            mBinding.tvContent.append(msg)

            // Only successful steps move the UI, and only steps 0, 1 and 3 change what is shown.
            if (it.code == 0) {
                updateUIState(it.step)
            }

            // A reported id replaces the device code. When no device code is needed, polling
            // starts, which also switches to state 1 and restarts the countdown.
            if (!TextUtils.isEmpty(it.id)) {
                bindViewModel.deviceCode.set(it.id)
                if (useBle && !needDeviceCode) {
                    // 开始定时器查询

                    startCheckDeviceOnlineState()
                }
            }
            // Step 5 with code 0 means the bind is complete. Step -1, or any unsuccessful event,
            // shows its code and cancels the bind.
            if (it.step == 5 && it.code == 0) {
                BleCtrl.cancelBind()
                bindSuccess()
            } else if (it.step == -1 || !it.isSuccess) {
                showErrEventDialog(code = it.code)
                BleCtrl.cancelBind()
            }

        }
    }

    /**
     * Stops the view-model countdown after requesting the add, so a later zero cannot raise the
     * timeout dialog.
     */
    fun bindSuccess() {
        if (isAdded) {
            return
        }
        isAdded = true
        bindViewModel.addDeviceToRoom()
        bindViewModel.stopCountDown()
    }

    /**
     * The dialog cannot be cancelled; its only button returns to the home screen through
     * ActivityUtil.
     */
    private fun showSuccessDialog() {
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle("添加成功")
            .setCancelOutside(false)
            .setShowNegButton(false)
            .setAlpha(1f)
            .setMessage("添加设备成功，点击确定返回列表查看")
            .setPosButtonText(R.string.got_it)
            .setPosClickListener {
                ActivityUtil.backToHome()
            }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * The countdown is stopped first, so a later zero does not open a second dialog. If both code
     * and string are given, the string wins because it is set last. The button finishes the
     * activity.
     */
    private fun showErrEventDialog(code: Int? = null, string: String? = null) {
        bindViewModel.stopCountDown()
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle("添加失败")
            .setCancelOutside(false)
            .setShowNegButton(false)
            .setAlpha(1f)
            .setPosButtonText(R.string.got_it)
            .setPosClickListener {
                finish()
            }
        code?.let {
            dialog?.setMessage(String.format("错误代码：%s", code))
        }
        string?.let {
            dialog?.setMessage(it)
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun initViews() {
        isAdded = false
        // 返回按钮
        mBinding.layoutTitle.btnTitleLeft.setOnClickListener {
            finish()
        }
    }

    /**
     * Other values, such as BLE steps 2, 4 or 5, leave the screen unchanged. State 0 does not
     * touch bindViewModel, so onCreate can use it before initData runs.
     */
    private fun updateUIState(state: Int) {
        when (state) {
            0 -> {
                showSearchingDevicesState()
            }

            1 -> {
                showNetworkMonitoringState()
            }

            3 -> {
                showNetworkConfigState()
            }

        }
    }

    /**
     * Each move into this state restarts the view-model countdown, which needs bindViewModel to be
     * initialized.
     */
    private fun showNetworkMonitoringState() {
        bindViewModel.startCountDown()
        mBinding.titleTextView.text = "正在监测网络状态"
        Glide.with(this).load(R.drawable.gif_2).into(mBinding.imageState)
    }

    /**
     * The countdown restarts here too, so the time limit applies afresh to the configuration
     * phase.
     */
    private fun showNetworkConfigState() {
        bindViewModel.startCountDown()
        mBinding.titleTextView.text = "正在为设备配网"
        Glide.with(this).load(R.drawable.gif_3).into(mBinding.imageState)
    }


    private fun showSearchingDevicesState() {
        mBinding.titleTextView.text = "正在搜索设备"
        Glide.with(this).load(R.drawable.gif_1).into(mBinding.imageState)
    }

    private val autoRefreshHandler = Handler(Looper.getMainLooper())
    private val REFRESH_INTERVAL = 2000L

    /**
     * Reposts itself every 2000 ms, so polling continues until stopCheckDeviceOnlineState removes
     * it.
     */
    private val checkOnlineStateRunnable = object : Runnable {
        override fun run() {
            bindViewModel.checkOnlineState()
            autoRefreshHandler.postDelayed(this, REFRESH_INTERVAL)
        }
    }

    /**
     * Removing the callback before posting keeps repeated ids from BLE from starting parallel
     * polling chains.
     */
    private fun startCheckDeviceOnlineState() {
        updateUIState(1)
        stopCheckDeviceOnlineState()
        autoRefreshHandler.postDelayed(checkOnlineStateRunnable, REFRESH_INTERVAL)
    }

    private fun stopCheckDeviceOnlineState() {
        autoRefreshHandler.removeCallbacks(checkOnlineStateRunnable)
    }


    /**
     * Stops polling, the BLE bind and the local timer, so none of them call back into the
     * destroyed screen.
     */
    override fun onDestroy() {
        stopCheckDeviceOnlineState()
        BleCtrl.cancelBind()
        countDownTimer?.cancel()
        super.onDestroy()
    }

}

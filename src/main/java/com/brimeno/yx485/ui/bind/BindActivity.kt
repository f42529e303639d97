/*
 * Runs the device-binding screen and gates it on location permission, the GPS location switch and
 * Bluetooth being on. onResume and window focus gain both start a check: openBle asks for
 * permission, and checkSwitch walks the askList set of pending switches. Each unmet switch gets a
 * dialog that either leads to settings or the system prompt, or finishes the activity. A broadcast
 * receiver adds entries back to askList when a switch turns off and removes them when it turns on.
 * Once every check passes, getLocation fills the view model's location name.
 */
package com.brimeno.yx485.ui.bind

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.clj.fastble.BleManager
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.ActBindBinding
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.LocationUtils
import com.brimeno.yx485.util.askPermission
import com.brimeno.yx485.util.goToAppSetting
import com.brimeno.yx485.util.goToSystemLocationSetting
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BindActivity : BaseActivity<ActBindBinding>() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the answer from the system
         * Bluetooth enable prompt.
         */
        private const val REQUEST_ENABLE_BT = 10010
    }

    lateinit var bindViewModel: BindViewModel

    private var dialog: IAlertDialog? = null

    /**
     * Set true only by a granted permission result; while false, onResume and focus gain go
     * through openBle to ask again instead of checking switches.
     */
    private var isPermissionPass = false
    /**
     * Lets openBle start at most one permission request or hint at a time: getAndSet(true) claims
     * it, and dialog buttons, a granted Bluetooth enable, location provider changes and Bluetooth
     * turning off release it.
     */
    private var isAskingPermission: AtomicBoolean = AtomicBoolean(false)

    private val broadcastReceiver = Receiver()

    /**
     * Pending switch checks: checkSwitch removes an entry once its switch is on, while the
     * receiver and dialogs add it back; being a set, adding an entry already present changes
     * nothing.
     */
    private var askList: MutableSet<AskTypes> = mutableSetOf(AskTypes.LOCATION, AskTypes.BLE)

    enum class AskTypes(val type: Int) {
        LOCATION(1), // 定位
        BLE(2), // 蓝牙
        ;
    }

    /**
     * True from launching the system Bluetooth prompt until its result arrives; meanwhile
     * checkSwitch skips the Bluetooth entry so a re-check during the prompt does not raise the
     * in-app Bluetooth dialog on top of it.
     */
    private var isWaitResult: AtomicBoolean = AtomicBoolean(false)

    override fun getLayoutId(): Int = R.layout.act_bind
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarView(binding.v)
        immersionBar.statusBarColor(R.color.transparent)
        immersionBar.navigationBarColor(R.color.main_bg_color)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        bindViewModel = ViewModelProvider(this)[BindViewModel::class.java]

        // The back arrow closes the activity on the selectDeviceTypeFragment destination of the
        // fcv nav host and otherwise pops one destination.
        binding.nb.setLeftClickListener {
            val controller = this.findNavController(R.id.fcv)
            if (controller.currentDestination?.id == R.id.selectDeviceTypeFragment) {
                finish()
            } else {
                controller.popBackStack()
            }
        }

        initReceiver()
    }

    private fun initReceiver() {
        val locationFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)

        val bleFilter = IntentFilter()
        bleFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        bleFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED) //底层断开
        bleFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED) //底层连接
        // One receiver instance is registered under two filters; the single unregisterReceiver in
        // onDestroy removes both registrations.
        registerReceiver(broadcastReceiver, locationFilter)
        registerReceiver(broadcastReceiver, bleFilter)
    }

    fun setNBTitle(title: String) {
        binding.nb.title = title
    }

    /**
     * Both false and null lead to the permission dialog; only true goes on to the switch checks.
     * The list argument is not read.
     */
    private val callBack: (Boolean?, List<String>?) -> Unit = { b: Boolean?, list: List<String>? ->
        when (b) {
            null -> {
                showNeedPermissionDialog()
            }

            true -> {
                isPermissionPass = true
                checkSwitch()
            }

            false -> {
                showNeedPermissionDialog()
            }
        }

        b?.let {
            // Runs after the branch above: false clears the flag, while null leaves it as it was,
            // so a null result keeps an earlier grant.
            isPermissionPass = it
        }
    }

    /**
     * Example: askList {LOCATION, BLE}, GPS on, Bluetooth off: LOCATION is removed, BLE shows the
     * Bluetooth dialog and returns, so getLocation is not reached; after Bluetooth turns on the
     * next pass sees {BLE}, removes it and calls getLocation.
     */
    private fun checkSwitch() {


        // Does nothing before permission is granted; the permission callback calls this again once
        // it is.
        if (isPermissionPass) {
            when (askList.isEmpty()) {
                false -> {
                    val iterator = askList.iterator()
                    LogUtils.e("检测列表：$askList")
                    while (iterator.hasNext()) {
                        val types = iterator.next()
                        if (AskTypes.LOCATION == types) {

                            dialog?.dismiss()
                            LogUtils.d("重新检测 定位开关 - ${isLocationEnabled()}")
                            if (!isLocationEnabled()) {
                                if (dialog?.isVisible != true) {
                                    showNeedOpenLocationDialog()
                                }
                                // Returning leaves later entries untouched and skips getLocation
                                // until a later resume, focus gain or broadcast re-checks.
                                return
                            } else {
                                iterator.remove()
                            }
                        }
                        if (AskTypes.BLE == types) {
                            dialog?.dismiss()
                            // While the system prompt is pending, the entry stays in the set and
                            // the loop carries on, so getLocation can still run in this pass.
                            if (isWaitResult.get()) {
                                continue
                            }
                            //判断蓝牙
                            LogUtils.d("重新检测 蓝牙开关 - ${BleManager.getInstance().isBlueEnable}")
                            if (!BleManager.getInstance().isBlueEnable) {
                                if (dialog?.isVisible != true) {
                                    LogUtils.w("1")
                                    showNeedOpenBleDialog()
                                }
                                return
                            } else {
                                iterator.remove()
                            }
                        }
                    }
                    // Reached only when every remaining entry either passed or was skipped.
                    getLocation()
                }

                true -> {
                    //定位蓝牙开关都检测过了
                    dialog?.dismiss()
                    getLocation()
                }
            }
        }

    }

    fun getLocation() {
        val name = bindViewModel.locationName
        // The condition is true when the name is null or blank, so an already stored name stops
        // any new lookup.
        if (name?.isBlank() != false) {
            // The coroutine waits until the activity is resumed, then reads the location on the IO
            // dispatcher.
            lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.IO) {
                    val locations = LocationUtils.getLocations(this@BindActivity)
                    LogUtils.d("当前定位：$locations")
                    if (locations.isBlank()) {
                        // A blank result retries by calling getLocation again, which launches a
                        // fresh coroutine; this repeats until a non-blank value is stored.
                        getLocation()
                    } else {
                        bindViewModel.locationName = locations
                    }
                }
            }
        }
    }

    private fun openBle() {
        LogUtils.i(
            "openBle" +
                    "权限通过[$isPermissionPass]" +
                    " 检测开关${askList.toList().toString()} ${isAskingPermission.get()}"
        )

        // Runs the switch checks first; they have no effect until permission has passed.
        checkSwitch()

        if (!isAskingPermission.getAndSet(true)) {
            LogUtils.d("请求权限")
            // While firstBle is 1 the explanation hint is shown instead of the request; the guard
            // stays claimed until the hint's buttons act.
            if (1 == LocalData.firstBle) {
                showHint()
                return
            } else
                askPermission(true, callBack)
        }
    }

    private fun askOpenBle() {
        LogUtils.d("请求打开蓝牙")
        // Launches the system prompt whose answer arrives in onActivityResult under
        // REQUEST_ENABLE_BT.
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        isWaitResult.set(true)
    }


    override fun onResume() {
        super.onResume()

        if (!isPermissionPass) {
            openBle()
        } else {
            checkSwitch()
        }
    }

    /**
     * Same decision as onResume, so returning from settings, the system prompt or a dialog re-runs
     * the permission or switch checks.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (!isPermissionPass) {
                openBle()
            } else {
                checkSwitch()
            }
        }
    }

    /**
     * 显示授权提示
     */
    private fun showHint() {
        // Cleared so later openBle calls go straight to the permission request.
        LocalData.firstBle = 0
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle("位置、蓝牙权限获取说明")
            .setMessage("用于获取当前位置信息、打开蓝牙以发现设备等场景")
            .setNegButtonText(R.string.cancel)
            .setCancelOutside(false)
            .setNegClickListener {
                // Cancelling frees the guard, so the next resume or focus gain asks again, now
                // without the hint.
                isAskingPermission.set(false)
            }
            .setAlpha(1f)
            .setPosClickListener {
                askPermission(true, callBack)
            }

        dialog?.let {
            it.show()
        }
    }

    /**
     * 提示权限没开
     */
    private fun showNeedPermissionDialog() {
        // A new dialog is built only when none is visible, so a dialog already on screen is never
        // replaced.
        if (dialog?.isVisible != true) {
            dialog?.dismiss()
            dialog = IAlertDialog.build(this).setTitle(R.string.hint)
                .setMessage(R.string.need_allow_location)
                .setCancelOutside(false)
                .setNegButtonText(R.string.cancel).setNegClickListener {
                    finish()
                }
                .setDismissible(false)
                .setAlpha(1f)
                .setPosButtonText(R.string.allow).setPosClickListener {
                    goToAppSetting(true)
                    // Freeing the guard lets the next onResume, back from app settings, request
                    // permission again if it is still missing.
                    isAskingPermission.set(false)
                    dialog?.dismiss()
                }

            dialog?.let {
                it.show()
            }
            LogUtils.e("跳转设置")
        }
    }

    /**
     * 提示打开定位
     */
    private fun showNeedOpenLocationDialog() {
        if (dialog?.isVisible != true) {
            dialog?.dismiss()
            dialog = IAlertDialog.build(this).setTitle(R.string.hint)
                .setMessage(R.string.need_open_location)
                .setNegButtonText(R.string.cancel)
                .setCancelOutside(false)
                .setNegClickListener {
                    finish()
                }
                .setDismissible(false)
                .setAlpha(1f)
                .setPosButtonText(R.string.go_setting)
                .setPosClickListener {
                    // Keeps LOCATION pending so the return from system location settings re-tests
                    // it.
                    askList.add(AskTypes.LOCATION)
                    dialog?.dismiss()
                    goToSystemLocationSetting(true)
                }
            dialog?.let {
                it.show()
            }
        }
    }

    /**
     * 提示打开蓝牙
     */
    private fun showNeedOpenBleDialog() {
        if (dialog?.isVisible != true) {
            // Marks Bluetooth as pending whenever this dialog appears, so the next checkSwitch
            // tests it again.
            askList.add(AskTypes.BLE)

            dialog?.dismiss()
            dialog = IAlertDialog.build(this).setTitle(R.string.hint)
                .setMessage(R.string.need_enable_ble)
                .setNegButtonText(R.string.cancel)
                .setNegClickListener {
                    finish()
                }
                .setAlpha(1f)
                .setPosButtonText(R.string.open)
                .setPosClickListener {
                    askOpenBle()
                    // Frees the permission guard while the system prompt is pending.
                    isAskingPermission.set(false)
                }
            dialog?.let {
                it.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ENABLE_BT -> {
                // On acceptance the entry is removed by the next checkSwitch or the STATE_ON
                // broadcast; a refusal shows the in-app dialog again. isWaitResult is cleared
                // either way.
                if (Activity.RESULT_OK == resultCode) {
                    LogUtils.i("onActivityResult: 蓝牙打开成功")
                    isAskingPermission.set(false)
                    dialog?.dismiss()
                } else {
                    LogUtils.e("应用需要开启蓝牙功能以发现设备。")
                    showNeedOpenBleDialog()
                }
                isWaitResult.set(false)
            }

            else -> {}
        }
    }


    /**
     * GPS 定位开关是否打开
     */
    private fun isLocationEnabled(): Boolean {
        val mLocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with just network location enabled counts
        // as off.
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    if (!isLocationEnabled()) {
                        askList.add(AskTypes.LOCATION)
                    } else {
                        askList.remove(AskTypes.LOCATION)
                    }
                    // The guard follows the switch: location on blocks openBle from starting a new
                    // permission request, location off frees it.
                    isAskingPermission.set(isLocationEnabled())
                    LogUtils.i("定位开关:" + isLocationEnabled())
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {}
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    //底层连接断开
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // The default 0 matches none of the four states, so an unknown state only
                    // leads to the openBle call below.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_OFF -> {
                            //蓝牙关闭
                            isAskingPermission.set(false)
                            askList.add(AskTypes.BLE)
                            LogUtils.i("蓝牙已关闭")
                        }

                        BluetoothAdapter.STATE_TURNING_ON -> {
                            LogUtils.i("蓝牙打开中")
                        }

                        BluetoothAdapter.STATE_ON -> {
                            askList.remove(AskTypes.BLE)
                            LogUtils.i("蓝牙已打开")
                        }

                        BluetoothAdapter.STATE_TURNING_OFF -> {
                            LogUtils.i("蓝牙关闭中")
                        }
                    }

                    // Every adapter state change, transitional ones included, re-runs openBle,
                    // which re-checks switches and may request permission if the guard is free.
                    openBle()


                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initReceiver; both filter registrations end here.
        unregisterReceiver(broadcastReceiver)
    }

}

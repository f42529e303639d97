/*
 * Holds the state for a device-binding screen: observable text fields for room, panel, Wi-Fi and
 * device type, plus two coroutine loops in the ViewModel scope. One loop counts countDownTime down
 * once per second from COUNT_TIME. The other polls getDeviceStatus for the current panelNum every
 * second and publishes the status to deiceStatus. Each start method cancels its earlier job first,
 * so repeated calls leave a single loop, and the stop methods cancel and clear it.
 */
package com.brimeno.yx485.ui.bind.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.king.zxing.util.LogUtils
import com.brimeno.yx485.bean.DeviceStatus
import com.brimeno.yx485.net.getDeviceStatus

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BindViewModel : ViewModel() {

    private var checkOnLine: Job? = null
    private var countDownJob: Job? = null
    var deviceTypeId = ObservableField("")
    var roomName = ObservableField("")
    var panelNum = ObservableField("")
    var locationName: String? = null
    var wifiSsid = ObservableField("")
    var wifiPwd = ObservableField("")
    var code = ""
    var countDownTime = MutableLiveData(-1)
    var deiceStatus = MutableLiveData<Int>(0)
    var isBindSub = false
    var isBindInfrared = false
    var isBindTH = false

    companion object {
        const val COUNT_TIME = 120
        /**
         * The polled status is stored on the companion, so all instances share it, and reading it
         * before the first poll has assigned it throws.
         */
        lateinit var DeviceStatus: DeviceStatus
    }

    fun testMode() {
        LogUtils.w("当前使用testMode")
        LogUtils.e("当前使用testMode")
        LogUtils.w("当前使用testMode")
        LogUtils.e("当前使用testMode")
        LogUtils.w("当前使用testMode")
        LogUtils.e("当前使用testMode")
        // New ObservableField instances replace the old ones instead of calling set, so only code
        // that reads these properties after this call sees the sample values.
        roomName = ObservableField<String>("1")
        panelNum = ObservableField<String>("A1B2C3D4E5F6")
        wifiSsid = ObservableField<String>("Example-WiFi-2.4G")
        wifiPwd = ObservableField<String>("YOUR_WIFI_PASSWORD")
    }


    /**
     * Counts countDownTime down from COUNT_TIME once per second until it reaches 0.
     */
    fun startCountDown() {
        countDownJob?.cancel()
        countDownTime.value = COUNT_TIME
        countDownJob = viewModelScope.launch {
            while (isActive) {
                // Example: from 120, each pass waits one second and then subtracts 1, so after 120
                // passes the value is 0 and the next check exits the loop.
                if (countDownTime.value!! <= 0)
                    break
                if (countDownTime.value!! <= 0) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                delay(1000)
                countDownTime.value = countDownTime.value!! - 1
            }
        }
    }

    fun stopCountDown() {
        countDownJob?.cancel()
        countDownJob = null
    }

    fun startCheckOnline() {
        checkOnLine?.cancel()
        // This resets the countdown value to 120, but it does not start the countdown job.
        countDownTime.value = COUNT_TIME
        checkOnLine = viewModelScope.launch {
            while (isActive) {
                scopeNetLife {
                    LogUtils.d("panelNum ${panelNum.get()}")

                    DeviceStatus = getDeviceStatus(panelNum.get()).await()
                    deiceStatus.value = DeviceStatus.status

                }
                // Polling continues once per second until stopCheckOnline is called or the
                // ViewModel scope is cancelled.
                delay(1000)
            }
        }
    }

    fun stopCheckOnline() {
        checkOnLine?.cancel()
        checkOnLine = null
    }
}

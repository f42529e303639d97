/*
 * Runs a Bluetooth LE binding flow for one named device through the FastBle manager singleton.
 * autoBind stores the binding parameters, sets a scan rule and starts a loop that scans every
 * second until a device with the exact name is found. A match sets isConnecting, stops scanning
 * and calls startConnect, which suspends on connectDevice, waits 500 ms and then suspends on
 * startNotify for one characteristic. Notifications have their zero bytes removed and are parsed
 * as JSON into BindBean; when c is 0 and s is 1, the Wi-Fi details are written back as JSON to the
 * same characteristic. All state lives in the object's fields, so autoBind must run before any
 * callback reads the lateinit parameters.
 */
package com.brimeno.yx485.device.ble

import android.bluetooth.BluetoothGatt
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.gson.Gson
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.util.LocalCache
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * As a DefaultLifecycleObserver it enables Bluetooth in onCreate and tears the binding down in
 * onDestroy of the owner it is registered with.
 */
object BleCtrl : DefaultLifecycleObserver {
    private const val TAG = "BleCtrl"
    private const val SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb"
    /**
     * Notifications and writes both use this one characteristic under SERVICE_UUID.
     */
    private const val READ_CHA_UUID = "0000ff01-0000-1000-8000-00805f9b34fb"

    private lateinit var homeId: String
    private lateinit var roomName: String
    private lateinit var wifiSsid: String
    private lateinit var wifiPwd: String
    private lateinit var deviceTypeId: String

    /**
     * Passed to writeData as the split flag; autoBind overwrites it, and sendData sets it to false
     * for a device named ESP_GATTS_DEMO.
     */
    private var split = true

    /**
     * Receives one event per parsed notification, carrying s, c and id from BindBean.
     */
    internal var callBack: ((BLECtrlEvent) -> Unit)? = null

    /**
     * Handle of the scan loop launched in autoBind; cancelBind cancels and clears it.
     */
    private var bindJob: Job? = null

    private lateinit var deviceName: String

    internal var bleDevice: BleDevice? = null
    /**
     * Set true on a name match and on connect start or success, and false on connect failure,
     * disconnect or notify failure; the scan loop only scans while it is false.
     */
    internal val isConnecting = AtomicBoolean(false)

    /**
     * 取消设备绑定
     */
    fun cancelBind() {
        // Cancelling the job ends the while(isActive) loop at its next delay, then scanning and
        // all connections are stopped.
        bindJob?.cancel()
        bindJob = null
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().disconnectAllDevice()
    }

    private fun initBleManager() {
        // Matches the exact deviceName (fuzzy off), reports each device once per scan and ends
        // each scan after 5000 ms, so the loop below can start a new one.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(false, deviceName)
            .setCanRepeatFound(false)
            .setAutoConnect(true)
            .setScanTimeOut(5000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * 设备绑定
     *
     * @param deviceName 设备名
     * @param homeId 家庭ID
     * @param roomName 房间名
     * @param wifiSsid wifi名
     * @param wifiPwd wifi密码
     * @param deviceTypeId 设备类型Id
     */
    fun autoBind(
        owner: LifecycleOwner,
        deviceName: String,
        homeId: String,
        roomName: String,
        wifiSsid: String,
        wifiPwd: String,
        deviceTypeId: String,
        split: Boolean,
        callBack: ((BLECtrlEvent) -> Unit)? = null
    ) {
        LogUtils.d("autoBind: $deviceName, $homeId $roomName $wifiSsid $deviceTypeId")
        // These fields are read later by BLE callbacks and sendWifiInfo, so they are set before
        // the scan rule and the loop.
        this.deviceName = deviceName
        this.homeId = homeId
        this.roomName = roomName
        this.wifiSsid = wifiSsid
        this.wifiPwd = wifiPwd
        this.deviceTypeId = deviceTypeId
        this.callBack = callBack
        this.split = split

        initBleManager()

        // Launched in the owner's lifecycleScope, so the loop also stops when that lifecycle is
        // destroyed.
        bindJob = owner.lifecycleScope.launch {
            while (isActive) {
                // 寻找要连接的设备
                if (BleManager.getInstance().scanSate != BleScanState.STATE_SCANNING && !isConnecting.get()) {
                    // A scan starts only when none is running and no connection is in progress;
                    // for example, a scan started at t=0 times out at t=5 s and the next one
                    // starts by about t=6 s.
                    BleManager.getInstance().scan(object : BleScanCallback() {
                        override fun onScanStarted(success: Boolean) {
                            LogUtils.d("StartScan $success")
                        }

                        override fun onScanning(result: BleDevice) {
                            LogUtils.d("deviceName:${result.name}")
                            val name = result.name
                            if (name.isNullOrBlank()) {
                                return
                            }
                            // Exact comparison with the name passed to autoBind, on top of the
                            // scan rule's name filter.
                            if (result.name == deviceName) {
                                if (result.name != null && result.name.toString() != "") {
                                    LogUtils.i("发现设备-> Mac:${result.mac}  Name:${result.name} rssi:${result.rssi}")
                                }
                                // Only the first matching result starts a connection; the flag is
                                // set before cancelScan so the loop does not rescan while
                                // connecting.
                                if (!isConnecting.get()) {
                                    isConnecting.set(true)
                                    startConnect(owner, result)
                                    // 关闭扫描
                                    BleManager.getInstance().cancelScan()
                                }
                            }
                        }

                        override fun onScanFinished(scanResultList: MutableList<BleDevice>) {
                        }
                    })
                }
                delay(1000)
            }
        }
    }

    /**
     * Runs connect and then notify in order, returning early if either step reports false; those
     * steps have already cleared isConnecting, so the scan loop can start again.
     */
    internal fun startConnect(owner: LifecycleOwner, device: BleDevice) {
        owner.lifecycleScope.launch {
            if (!isActive) {
                return@launch
            }

            if (!connectDevice(device)) {
                return@launch
            }

            // Waits 500 ms after connecting before enabling notifications; the MTU request in
            // onConnectSuccess does not hold up this step.
            delay(500)
            if (!isActive) {
                return@launch
            }

            if (!startNotify(device)) {
                return@launch
            }
        }
    }

    /**
     * 开始连接设备
     */
    internal suspend fun connectDevice(device: BleDevice) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (BleManager.getInstance().isConnected(device)) {
            // A device that is already connected counts as success without a new connect call.
            isConnecting.set(true)
            if (continuation.isActive) {
                continuation.resume(true)
            }
            return@suspendCancellableCoroutine
        }

        if (!continuation.isActive) {
            return@suspendCancellableCoroutine
        }

        // Whichever of fail, success or disconnect fires first resumes the coroutine; the isActive
        // checks keep a later callback, such as a disconnect after success, from resuming it
        // again.
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onStartConnect() {
                isConnecting.set(true)
                LogUtils.i("开始连接 ${device.name} ${device.mac}")
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException) {
                isConnecting.set(false)
                LogUtils.e("连接失败(${exception.description}) ${device.name} ${device.mac}")
                BleManager.getInstance().disconnect(bleDevice)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

            override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt?, status: Int) {
                isConnecting.set(true)
                // Stored for startNotify and sendData, which use this field rather than a
                // parameter.
                bleDevice = device
                if (continuation.isActive) {
                    continuation.resume(true)
                }

                // Requests a 500-byte MTU; the result is only logged and does not change the true
                // already returned.
                BleManager.getInstance().setMtu(bleDevice, 500, object : BleMtuChangedCallback() {
                    override fun onSetMTUFailure(exception: BleException) {
                        LogUtils.d("Mtu设置失败")
                    }

                    override fun onMtuChanged(mtu: Int) {
                        LogUtils.d("Mtu设置成功")
                    }
                })
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt?, status: Int) {
                isConnecting.set(false)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
            }

        })
    }

    /**
     * 开始Notify
     */
    internal suspend fun startNotify(device: BleDevice) = suspendCancellableCoroutine<Boolean> { continuation ->
        if (!continuation.isActive || !BleManager.getInstance().isConnected(bleDevice)) {
            // Notify is enabled only while bleDevice is connected; otherwise the link is dropped
            // and isConnecting cleared so scanning can restart.
            BleManager.getInstance().disconnect(bleDevice)
            isConnecting.set(false)
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return@suspendCancellableCoroutine
        }

        BleManager.getInstance().notify(device, SERVICE_UUID, READ_CHA_UUID, object : BleNotifyCallback() {
            override fun onNotifySuccess() {
                LogUtils.i("打开Notify成功")
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }

            override fun onNotifyFailure(exception: BleException?) {
                BleManager.getInstance().disconnect(bleDevice)
                isConnecting.set(false)
                if (continuation.isActive) {
                    continuation.resume(false)
                }
                LogUtils.e("打开Notify失败(${exception?.description})")
            }

            override fun onCharacteristicChanged(data: ByteArray) {
                // 去掉"00"后按JSON解析
                val json = data.filter { it != 0.toByte() }.toByteArray().toString(Charset.defaultCharset())
                // Payloads that do not parse into BindBean are dropped with no event.
                val bindBean = runCatching { Gson().fromJson(json, BindBean::class.java) }.getOrNull() ?: return
                LogUtils.d("收到数据 $json")

                // A non-zero c ends the binding through cancelBind; otherwise s equal to 1
                // triggers the Wi-Fi write. The event below is sent in both cases.
                if (bindBean.c != 0) {
                    cancelBind()
                    LogUtils.e("设备绑定失败 ${bindBean.s} - ${bindBean.c}")
                } else if (bindBean.s == 1) {
                    sendWifiInfo()
                }

                callBack?.invoke(BLECtrlEvent(Triple(bindBean.s, bindBean.c, bindBean.id)))
            }
        })
    }

    internal fun sendWifiInfo() {
        // The user id comes from LocalCache; bindMode is always 0.
        val recordId = LocalCache.getUserInfo().record_id
        val json = BindInfo(
            userId = recordId,
            homeId = homeId,
            roomName = roomName,
            ssid = wifiSsid,
            pwd = wifiPwd,
            bindMode = 0,
            deviceTypeId = deviceTypeId
        ).toJsonString()
        LogUtils.d(":Json length ${json.length}")
        // String.toByteArray() encodes as UTF-8, while notifications above are decoded with the
        // platform default charset.
        val bytes = json.toByteArray()
        sendData(bytes)
    }

    private fun sendData(data: ByteArray) {
        val allConnectedDevice = BleManager.getInstance().allConnectedDevice
        // Writes only when FastBle reports some connected device; the target is still bleDevice.
        if (allConnectedDevice.isNotEmpty()) {
            //拆包发送命令
            if (bleDevice?.name == "ESP_GATTS_DEMO") {
                split = false
            }
            // With split true the library sends data in several packets, reported as current/total
            // in onWriteSuccess.
            BleManager.getInstance().writeData(bleDevice, SERVICE_UUID, READ_CHA_UUID, data, split, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    Log.i(TAG, "onWriteSuccess: $current/$total")
                }

                override fun onWriteFailure(exception: BleException) {
                    LogUtils.e("发送数据失败 $exception")
                    // Failure code 100 keeps the connections; any other code disconnects every
                    // device.
                    if (exception.code != 100) {
                        BleManager.getInstance().disconnectAllDevice()
                    }
                }
            })
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cancelBind()
        // After this, startNotify and sendData have no target until a new connection succeeds.
        bleDevice = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Turns off library logging and asks to enable Bluetooth when the owner is created.
        BleManager.getInstance().enableLog(false)
        BleManager.getInstance().enableBluetooth()
    }
}

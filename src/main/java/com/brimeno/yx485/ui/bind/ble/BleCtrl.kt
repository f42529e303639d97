/*
 * Runs Bluetooth LE network provisioning against a single device found by name. autoBind stores
 * the room, Wi-Fi and device-type values, sets the scan rule and starts a loop that scans once a
 * second while no scan or connection is under way. The first matching scan result goes through
 * startConnect, which connects and then, 500 ms later, subscribes to notifications on one
 * characteristic. Each notification is parsed as a BindBean; depending on its fields the code
 * either cancels the bind or writes the BindInfo JSON back to the same characteristic. The
 * isConnecting flag is shared by the scan loop and all connection callbacks and decides when
 * scanning may resume.
 */
package com.brimeno.yx485.ui.bind.ble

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
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.base.ApiHost
import com.brimeno.yx485.base.LocalData
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object BleCtrl : DefaultLifecycleObserver {
    private const val TAG = "BleCtrl"

    /**
     * Notifications and writes both use this service and the characteristic below; no other
     * characteristic is used.
     */
    private const val SERVICE_UUID = "000000ff-0000-1000-8000-00805f9b34fb"
    private const val READ_CHA_UUID = "0000ff01-0000-1000-8000-00805f9b34fb"

    /**
     * Passed to writeData as its split flag; it is switched to false once the device name is
     * ESP_GATTS_DEMO and nothing here sets it back to true.
     */
    private var split = true
    internal var bleDevice: BleDevice? = null
    /**
     * Set true as soon as a connection starts so the scan loop stops scanning; connect failure,
     * disconnect and notify failure set it back to false, which lets the loop scan again.
     */
    internal val isConnecting = AtomicBoolean(false)

    /**
     * Receives one event per notification that parses, including ones that also cancel the bind.
     */
    internal var callBack: ((BLECtrlEvent) -> Unit)? = null

    private var bindJob: Job? = null

    /**
     * Stops the scan loop first so it cannot start a new scan, then stops any running scan and
     * drops every connection.
     */
    fun cancelBind() {
        bindJob?.cancel(); bindJob = null
        BleManager.getInstance().cancelScan()
        BleManager.getInstance().disconnectAllDevice()
    }

    /**
     * Reads the lateinit deviceName, so it can only run after autoBind has assigned it. Scans time
     * out after 5000 ms and the loop starts a fresh scan about a second later.
     */
    private fun initBleManager() {
        val config = BleScanRuleConfig.Builder()
            .setDeviceName(false, deviceName)
            .setCanRepeatFound(false)
            .setAutoConnect(true)
            .setScanTimeOut(5000)
            .build()
        BleManager.getInstance().initScanRule(config)
    }

    /**
     * Assigned only by autoBind; sendWifiInfo reads them later, so reaching that path before
     * autoBind would throw on an uninitialized property.
     */
    private lateinit var deviceName: String
    private lateinit var roomName: String
    private lateinit var wifiSsid: String
    private lateinit var wifiPwd: String
    private lateinit var deviceTypeId: String

    /**
     * 通过搜索开始配网
     * @param deviceName BLE设备名
     * @param roomName 房间名
     * @param wifiSsid Wifi名
     * @param wifiPwd Wifi密码
     */
    fun autoBind(
        owner: LifecycleOwner,
        deviceName: String,
        roomName: String,
        wifiSsid: String,
        wifiPwd: String,
        deviceTypeId: String,
        callBack: ((BLECtrlEvent) -> Unit)? = null
    ) {
        // These must be assigned before initBleManager, which builds the scan rule from
        // deviceName.
        this.deviceName = deviceName
        this.roomName = roomName
        this.wifiSsid = wifiSsid
        this.wifiPwd = wifiPwd
        this.deviceTypeId = deviceTypeId

        this.callBack = callBack
        initBleManager()

        // Polls every 1000 ms and starts a scan only when the manager is not scanning and
        // isConnecting is false. If nothing is found, a new scan therefore begins roughly every 6
        // s.
        bindJob = owner.lifecycleScope.launch {
            while (this.isActive) {
                if (BleManager.getInstance().getScanSate() != BleScanState.STATE_SCANNING && !isConnecting.get()) {
                    BleManager.getInstance().scan(object : BleScanCallback() {
                        override fun onScanStarted(success: Boolean) {
                            LogUtils.d("StartScan $success")
                        }

                        override fun onScanning(bleDevice: BleDevice) {
                            LogUtils.d("deviceName:${bleDevice.name}");
                            // Repeats the name filter on each result, so a nameless or differently
                            // named device is ignored.
                            if (bleDevice.name.isNullOrBlank() || bleDevice.name != deviceName) {
                                return
                            }
                            if (!bleDevice.name.isNullOrEmpty()) {
                                LogUtils.i("发现设备-> Mac:${bleDevice.mac}  Name:${bleDevice.name} rssi:${bleDevice.rssi}")
                            }
                            // The flag is set before connecting so later results and the polling
                            // loop skip this device. The scan is cancelled after the connection
                            // has been requested.
                            if (!isConnecting.get()) {
                                isConnecting.set(true)
                                startConnect(owner, bleDevice)
                                BleManager.getInstance().cancelScan()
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
     * Each step runs only if the previous one returned true, and the 500 ms pause separates the
     * new connection from the notify request.
     */
    internal fun startConnect(owner: LifecycleOwner, bleDevice: BleDevice) {
        // 连接
        owner.lifecycleScope.launch {
            if (!isActive) return@launch
            if (!connectDevice(bleDevice)) return@launch
            delay(500)
            if (!isActive) return@launch
            if (!startNotify(bleDevice)) return@launch
        }
    }

    /**
     * Resumes true at once if the device is already connected. Otherwise it resumes from the first
     * connect callback to report; later callbacks find the continuation inactive and only change
     * the flag.
     */
    internal suspend fun connectDevice(device: BleDevice): Boolean = suspendCancellableCoroutine { cont ->
        if (BleManager.getInstance().isConnected(device)) {
            isConnecting.set(true)
            if (cont.isActive) cont.resume(true)
        } else {
            if (cont.isActive) {
                BleManager.getInstance().connect(device, object : BleGattCallback() {
                    override fun onStartConnect() {
                        isConnecting.set(true)
                        LogUtils.i("开始连接 ${device.name} ${device.mac}")
                    }

                    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException) {
                        isConnecting.set(false)
                        LogUtils.e("连接失败(${exception.description}) ${device.name} ${device.mac}")
                        BleManager.getInstance().disconnect(bleDevice)
                        if (cont.isActive) cont.resume(false)
                    }

                    override fun onConnectSuccess(device: BleDevice, gatt: BluetoothGatt?, status: Int) {
                        isConnecting.set(true)
                        // Stores the connected device in the object field, which startNotify's
                        // connection check and sendData's write use instead of their own
                        // arguments.
                        bleDevice = device
                        // Resumes before requesting an MTU of 500. The MTU result is only logged,
                        // so notify can start before the MTU changes.
                        if (cont.isActive) cont.resume(true)
                        BleManager.getInstance().setMtu(bleDevice, 500, object : BleMtuChangedCallback() {
                            override fun onSetMTUFailure(exception: BleException) {
                                LogUtils.d("Mtu设置失败")
                            }

                            override fun onMtuChanged(mtu: Int) {
                                LogUtils.d("Mtu设置成功")
                            }

                        })
                    }

                    override fun onDisConnected(
                        isActiveDisConnected: Boolean,
                        bleDevice: BleDevice,
                        gatt: BluetoothGatt?,
                        status: Int
                    ) {
                        // A disconnect after a successful connect cannot resume again; resetting
                        // the flag is what makes the scan loop search again.
                        isConnecting.set(false)
                        if (cont.isActive) cont.resume(false)
                    }
                })
            }
        }
    }


    /**
     * Checks that the stored bleDevice is connected, but subscribes on the device argument. Any
     * failure disconnects and clears isConnecting, so scanning resumes.
     */
    internal suspend fun startNotify(device: BleDevice): Boolean = suspendCancellableCoroutine { cont ->
        if (cont.isActive && BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().notify(device, SERVICE_UUID, READ_CHA_UUID,
                object : BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        LogUtils.i("打开Notify成功")
                        if (cont.isActive) cont.resume(true)
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        BleManager.getInstance().disconnect(bleDevice)
                        isConnecting.set(false)
                        if (cont.isActive) cont.resume(false)
                        LogUtils.e("打开Notify失败(${exception?.description})")
                    }

                    override fun onCharacteristicChanged(data: ByteArray) {
                        // Drops every zero byte before decoding with the platform default charset,
                        // so padding such as {"s":1} followed by two zero bytes still parses as
                        // JSON.
                        val jsonStr = data.filter { it != 0.toByte() }.toByteArray().toString(Charset.defaultCharset())
                        // Text that does not decode is logged and dropped, so no callback event is
                        // sent for it.
                        val device = try {
                            Json.decodeFromString<BindBean>(jsonStr)
                        } catch (e: Exception) {
                            LogUtils.e("数据解析失败 $jsonStr")
                            return
                        }
                        LogUtils.d("收到数据 $jsonStr")

                        // A nonzero c cancels the whole bind, which stops the loop and
                        // disconnects. Only when c is 0 and s is 1 are the Wi-Fi details written.
                        // The callback below runs in both cases.
                        if (device.c != 0) {
                            cancelBind()
                            LogUtils.e("设备绑定失败 ${device.s} - ${device.c}")
                        } else if (device.s == 1) {
                            sendWifiInfo()
                        }

                        callBack?.invoke(BLECtrlEvent(Triple(device.s, device.c, device.id)))
                    }
                })
        } else {
            BleManager.getInstance().disconnect(bleDevice)
            isConnecting.set(false)
            if (cont.isActive) cont.resume(false)
        }
    }


    internal fun sendWifiInfo() {
        // Returns without writing anything when no user data is loaded. module is 1 for the test
        // host and 0 otherwise.
        val userId = (LocalData.userData.value ?: return).recordId
        val familyId = LocalData.selFamilyId.value.toString()
        val module = if (LocalData.apiHost == ApiHost.TEST_HOST) 1 else 0

        val jsonInfo = BindInfo(
            userId, familyId, roomName, wifiSsid, wifiPwd, module, deviceTypeId
        ).toJsonString()

        LogUtils.d("发送配网信息 ssid:$wifiSsid room:$roomName")
        // The JSON text is written as the bytes of the string's default encoding.
        jsonInfo.toByteArray().also { sendData(it) }
    }

    private fun sendData(data: ByteArray) {

        // Drops the write silently when no device is connected.
        if (BleManager.getInstance().allConnectedDevice.size < 1) {
            return
        }
        if (bleDevice?.name == "ESP_GATTS_DEMO") {
            split = false
        }
        BleManager.getInstance().writeData(
            bleDevice,
            SERVICE_UUID,
            READ_CHA_UUID,
            data,
            split,
            object : BleWriteCallback() {
                override fun onWriteFailure(exception: BleException) {
                    LogUtils.e("发送数据失败 $exception")
                    // A failure with code 100 is only logged; any other code disconnects every
                    // device, which also clears isConnecting through the disconnect callback.
                    if (exception.code != 100) {
                        BleManager.getInstance().disconnectAllDevice()
                    }
                }

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    Log.i(TAG, "onWriteSuccess: $current/$total ${justWrite.size} bytes")
                }
            }

        )

    }

    /**
     * Turns off the library's logging and asks for Bluetooth to be enabled when the observed owner
     * is created.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        BleManager.getInstance().apply {
            enableLog(false)
            enableBluetooth()
        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Tears down the scan and connections before clearing the stored device, so no later write
        // targets a stale device.
        cancelBind()
        bleDevice = null
    }
}

/*
 * Backs a device-binding screen. It holds the form values that data binding reads and writes, runs
 * a one-second countdown, and calls the device, room, device-type and online-state endpoints. Each
 * load method fills a private MutableLiveData that a getter exposes read-only. Every error
 * callback writes to mErrorMessage. For adding a device, the screen sets the observable fields,
 * calls startCountDown, then calls addDeviceToRoom. A successful add sets addState to true and
 * stops the countdown.
 */
package com.brimeno.yx485.device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.DeviceOnlineState
import com.brimeno.yx485.bean.DeviceRoomListBean
import com.brimeno.yx485.bean.DeviceTreeBean
import com.brimeno.yx485.bean.EditDeviceReplyBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Response

class BindViewModel : BaseViewModel() {

    /**
     * Sent as the string "true" or "false". When false, addDeviceToRoom also sends subDeviceCode
     * as sub_code.
     */
    var isMaster = false//是主机还是子机
    var roomName = ObservableField("")//房间的名称
    var deviceName = ObservableField("")//设备的名称
    var homeId = ObservableField("")//家的ID
    var roomId = ObservableField("")//房间的ID
    var wifiSsid = ObservableField("")//wifi的名称
    var wifiPwd = ObservableField("")//wifi的密码
    var deviceTypeId = ObservableField("")//设备的类型Id
    var deviceCode = ObservableField("")//设备的Id
    var subDeviceCode = ObservableField("")//子设备的Id
    var code = ""
    /**
     * -1 means no countdown has started yet. startCountDown resets it to COUNT_TIME and lowers it
     * by one each second until it reaches 0.
     */
    var countDownTime = MutableLiveData<Int>(-1) // LiveData 用于自动更新 UI
    /**
     * Holds the isSuccess result of the last add response. It stays false until a response
     * arrives.
     */
    var addState = MutableLiveData<Boolean>(false)

    /**
     * Kept so that a new startCountDown or a successful add can cancel the running loop.
     */
    private var countDownJob: Job? = null
    /**
     * The three backing lists below start empty-valued until their load method succeeds.
     */
    private var mDeviceList = MutableLiveData<List<EditDeviceReplyBean.DataBean.DeviceBean>>()
    private var mRoomList = MutableLiveData<List<DeviceRoomListBean.RoomBean>>()
    private var mDeviceTypeList = MutableLiveData<List<DeviceTreeBean.DataBean>>()

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        // 停止旧的倒计时（如果有的话）
        countDownJob?.cancel()

        // 初始化倒计时时间
        countDownTime.value = COUNT_TIME

        // Runs in viewModelScope, so the loop is also cancelled when the ViewModel is cleared.
        // With COUNT_TIME = 20, observers see 20, 19, … 0 over about 20 seconds, and the loop
        // exits once the value is 0.
        countDownJob = viewModelScope.launch {
            while (isActive && countDownTime.value!! > 0) {
                if (countDownTime.value!! <= 0) {
                    stopCountDown()
                }
                delay(1000) // 每秒更新一次
                // The value is lowered only after the delay, so the first change arrives one
                // second after the start.
                countDownTime.value = countDownTime.value!! - 1
            }
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        // Cancelling leaves countDownTime at whatever value it had reached. It is not reset to -1.
        countDownJob?.cancel()
        countDownJob = null
    }

    fun addDeviceToRoom() {
        val params = LinkedHashMap<String, String?>()
        params.put("name", deviceName.get())
        params.put("device_code", deviceCode.get())
        params.put("type_id", deviceTypeId.get())
        params.put("is_master", isMaster.toString())
        // Only sub-devices send sub_code. For a master device the key is absent, not null.
        if (!isMaster) params.put("sub_code", subDeviceCode.get())
        params.put("home_id", homeId.get())
        params.put("room_id", roomId.get())
        LogUtils.d(params.toString())
        // Sends the request with the headers provided by BaseViewModel.
        ZHttp.postWithHeader("https://api.example/api/v1/devices", headers, params, object :
            ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response, resObj: BaseReplyBean?) {
                resObj?.let {
                    // addState is set before branching, so observers see false on a rejected add.
                    // The rejection message then goes to mErrorMessage.
                    addState.value = it.isSuccess()
                    if (it.isSuccess()) {//添加设备成功则结束倒计时
                        stopCountDown()
                    } else mErrorMessage.setValue(it.message)
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.setValue(error)
            }
        })
    }

    /**
     * 用于和界面交互的LiveData，
     */
    fun getDeviceList(): LiveData<List<EditDeviceReplyBean.DataBean.DeviceBean>> {
        return mDeviceList
    }

    /**
     * 获取设备列表
     */
    fun loadDeviceList(isMaster: Boolean? = null) {
        val params = LinkedHashMap<String, String>()
        // When isMaster is null, the is_master key is left out of the query entirely.
        isMaster?.let { params.put("is_master", it.toString()) }
        params.put("home_id", LocalCache.getDefaultHomeId())
        // Asks for the paged form. loadRoomList asks for q=list instead.
        params.put("q", "page")
        LogUtils.d(params.toString())
        ZHttp.getWithHeader("https://api.example/api/v1/devices", headers, params, object :
            ZResponse<EditDeviceReplyBean>() {
            override fun onSuccess(response: Response, resObj: EditDeviceReplyBean?) {
                resObj?.let {
                    it.data?.let { data ->
                        data.list?.let {
                            // The list is replaced only when both data and data.list are present.
                            // Otherwise the previous list stays shown.
                            mDeviceList.value = data.list!!
                        }
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.setValue(error)
            }
        })
    }

    fun deleteDevice(id: String) {
        ZHttp.deteleWithHeader("https://api.example/api/v1/devices/${id}", headers, object :
            ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response, resObj: BaseReplyBean?) {
                resObj?.let {
                    if (it.isSuccess()) {
                        // The refresh calls loadDeviceList with no argument, so any is_master
                        // filter used earlier is not sent again.
                        loadDeviceList()
                    } else mErrorMessage.setValue(it.message)
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.setValue(error)
            }
        })
    }

    /**
     * 用于和界面交互的LiveData，
     */
    fun getRoomList(): LiveData<List<DeviceRoomListBean.RoomBean>> {
        return mRoomList
    }

    /**
     * 获取房间列表
     */
    fun loadRoomList() {
        val params = LinkedHashMap<String, String>()
        // The home comes from LocalCache, not from the homeId field of this ViewModel.
        params.put("home_id", LocalCache.getDefaultHomeId())
        params.put("q", "list")
        LogUtils.d(params.toString())
        ZHttp.getWithHeader("https://api.example/api/v1/rooms", headers, params, object :
            ZResponse<DeviceRoomListBean>() {
            override fun onSuccess(response: Response, resObj: DeviceRoomListBean?) {
                resObj?.let {
                    it.data?.let { data ->
                        mRoomList.value = data!!
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.setValue(error)
            }
        })
    }

    /**
     * 用于和界面交互的LiveData，
     */
    fun getDeviceTypeList(): LiveData<List<DeviceTreeBean.DataBean>> {
        return mDeviceTypeList
    }

    /**
     * 获取设备类型列表
     */
    fun loadDeviceTypeList() {
        ZHttp.getWithHeader("https://api.example/api/v1/device_types", headers, object :
            ZResponse<DeviceTreeBean>() {
            override fun onSuccess(response: Response, resObj: DeviceTreeBean?) {
                resObj?.let {
                    // Assigns data directly, without the data null check used by the room and
                    // device loaders.
                    mDeviceTypeList.value = it.data
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.setValue(error)
            }
        })
    }

    /**
     * 设备的在线状态
     */
    private val _onlineState = MutableLiveData<Boolean>()
    /**
     * Read-only view of _onlineState for observers.
     */
    val onlineState: LiveData<Boolean> get() = _onlineState

    fun checkOnlineState() {
        val code = deviceCode.get()
        LogUtils.d("checkOnlineState:${code}")
        // With no device code, no request is sent and onlineState keeps its last value.
        if (code.isNullOrEmpty()) return
        ZHttp.getWithHeader(
            "https://api.example/api/v1/control/online/{id}".replace("{id}", code, false),
            headers,
            object : ZResponse<DeviceOnlineState>() {
                override fun onSuccess(response: Response, resObj: DeviceOnlineState?) {
                    LogUtils.d("$resObj")
                    // A status of 1 gives true. A status of 0, or any other number, gives false.
                    resObj?.let {
                        //值是 0 1 需要转boolean 值
                        _onlineState.value = it.data.status == 1
                    }
                }

                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    mErrorMessage.setValue(error)
                }
            })
    }



    companion object {
        /**
         * A mutable shared value. It is read on each startCountDown call, so changing it affects
         * the next countdown of every instance.
         */
        var COUNT_TIME = 20
    }
}

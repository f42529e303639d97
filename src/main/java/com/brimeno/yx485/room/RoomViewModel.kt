/*
 * Manages the rooms of a home: listing, creating, deleting, reordering and renaming them, and
 * loading the devices of one room. Listing is the hub, because each successful create, delete and
 * reorder calls loadRoomList again so that roomList follows the server. loadRoomList records the
 * home it was asked for in mLoadedHomeId, and the reorder reload reuses that value. A null home id
 * falls back to the default home from LocalCache. Errors go to the inherited mErrorMessage, while
 * device lists and rename outcomes go to their own LiveData.
 */
package com.brimeno.yx485.room

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.CreatRoomBean
import com.brimeno.yx485.bean.DeteleRoomBean
import com.brimeno.yx485.bean.DeviceRoomListBean
import com.brimeno.yx485.bean.EditDeviceReply
import com.brimeno.yx485.bean.RoomDeviceDetailBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import com.zcolin.frame.http.response.ZStringResponse
import com.zcolin.frame.util.GsonUtil
import okhttp3.Call
import okhttp3.Response

class RoomViewModel:BaseViewModel() {
    data class RoomOrder(val room_id: String, val sort: Int)

    private var mRoomList =  MutableLiveData<List<DeviceRoomListBean.RoomBean>>()
    /**
     * Holds the home id passed to the most recent loadRoomList, which is null when that call used
     * the default home; updateRoomOrder reads it back.
     */
    private var mLoadedHomeId: String? = null
    val roomList: LiveData<List<DeviceRoomListBean.RoomBean>> get() = mRoomList

    // 房间设备
    private val _roomDeviceList = MutableLiveData<RoomDeviceDetailBean.RoomDeviceList>()
    val roomDeviceList: LiveData<RoomDeviceDetailBean.RoomDeviceList> = _roomDeviceList

    private val _updateState = MutableLiveData<Boolean>()
    val updateState: LiveData<Boolean> = _updateState


    fun loadRoomList(homeId:String?=null){
        // The home id is stored before the request is sent, so a later reorder reload targets this
        // home even if this request fails.
        mLoadedHomeId = homeId
        val param = HashMap<String, String>().apply {
            put("q", "list")
            put("home_id", homeId?:LocalCache.getDefaultHomeId())
        }
        ZHttp.getWithHeader("https://api.host.example/api/v1/rooms",headers,param,object :
            ZResponse<DeviceRoomListBean>(){
            override fun onSuccess(response: Response?, resObj: DeviceRoomListBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    mRoomList.value = it.data
                    // The record ids are collected only to be written to the debug log.
                    val collect = it.data.map { it.record_id }
                    LogUtils.d(Gson().toJson(collect))
                } ?: resObj?.let { mErrorMessage.value = it.message }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value =  error
            }
        })
    }

    /**
     * On success the list reloads with the caller's homeId, so a null homeId reloads the default
     * home and also resets mLoadedHomeId to null.
     */
    fun createRoom(homeId: String?,name: String?) {
        val creatRoomBean = CreatRoomBean().apply {
            this.name = name
            this.home_id = homeId?:LocalCache.getDefaultHomeId()
        }
        ZHttp.postJsonWithHeader("https://api.host.example/api/v1/rooms",headers,creatRoomBean,object :
            ZResponse<BaseReplyBean>(){
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    loadRoomList(homeId)
                } ?: resObj?.let { mErrorMessage.value =  it.message }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value =  error
            }
        })
    }

    fun deleteRoom(homeId:String?,id: String?) {
        val deteleRoomBean = DeteleRoomBean().apply {
            this.home_id = homeId?:LocalCache.getDefaultHomeId()
            // The delete body takes a list of record ids, and here it always holds exactly one
            // entry, the given id as is.
            this.record_ids = ArrayList<String?>().apply {
                add(id)
            }
        }

        // The reply is read as a raw string rather than as a typed bean, so this handler parses
        // the JSON itself.
        ZHttp.deteleJsonWithHeader("https://api.host.example/api/v1/rooms",headers,GsonUtil.beanToString(deteleRoomBean),object:ZStringResponse(){
            override fun onSuccess(response: Response?, resObj: String?) {
                resObj?.let {
                    // Only a body that starts with { and ends with } is parsed. Anything else,
                    // such as an empty body or a JSON array, triggers no reload and no error
                    // message.
                    if (!TextUtils.isEmpty(resObj) && resObj!!.startsWith("{") && resObj!!.endsWith("}")) {
                        val baseReplyBean =
                            Gson().fromJson<BaseReplyBean>(
                                resObj!!, BaseReplyBean::class.java)
                        // Success reloads the list for the same homeId, while a parsed reply that
                        // is not successful reports its message.
                        if (baseReplyBean != null && baseReplyBean.isSuccess()) {
                            loadRoomList(homeId)
                        } else {
                            mErrorMessage.value = baseReplyBean?.message
                        }
                    }
                }
            }

            // This ZStringResponse callback receives an exception rather than an error string, so
            // the text reported is the exception's message, or null when no exception is given.
            override fun onError(code: Int, call: Call?, e: Exception?) {
                mErrorMessage.value =  e?.message
            }
        })
    }

    /**
     * 更新房间排序
     */
    fun updateRoomOrder(rooms: List<DeviceRoomListBean.RoomBean>) {
        // Only the ids are sent, in list order, so the position of each id in the array carries
        // the new order; rooms A, B, C send {"record_ids":["A","B","C"]}.
        var collect = rooms.map { it.record_id }
        val param =  HashMap<String,Any>().apply {
            put("record_ids",collect)
        }

        val jsonParam = Gson().toJson(param)
        LogUtils.d(jsonParam)
        ZHttp.putJsonWithHeader("https://api.host.example/api/v1/rooms/sequence", headers,jsonParam, object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    // The reload uses the homeId of the last listed home, so it stays on the home
                    // whose rooms were reordered.
                    loadRoomList(mLoadedHomeId)
                } ?: resObj?.let { mErrorMessage.value = it.message }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    /**
     * 获取房间设备
     */
    fun loadDeviceList(roomId: String) {
        // The room id goes straight into the path and no query parameters are sent, so the room
        // alone selects the devices.
        ZHttp.getWithHeader("https://api.host.example/api/v1/rooms/$roomId/all_device",headers,object :
            ZResponse<RoomDeviceDetailBean>(){
            override fun onSuccess(response: Response?, resObj: RoomDeviceDetailBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    _roomDeviceList.value = it.data
                } ?: resObj?.let { mErrorMessage.value = it.message }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value =  error
            }
        })
    }

    /**
     * 更新房间信息
     */
    fun upRoomInfo(id: String,replyBean:EditDeviceReply) {
        // For id 7 the URL ends in rooms/7; the whole EditDeviceReply is serialized as the PUT
        // body.
        val url = "https://api.host.example/api/v1/rooms/{id}".replace("{id}", id, false)
        LogUtils.d(url)
        val jsonParam = Gson().toJson(replyBean)
        LogUtils.d(jsonParam)
        ZHttp.putJsonWithHeader(url, headers,jsonParam, object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                // Every parsed reply posts its success flag, true or false, so observers see both
                // outcomes. A null reply posts nothing, and onError leaves updateState unchanged.
                resObj?.let {
                    _updateState.value = it.isSuccess()
                    if (!it.isSuccess()) {
                        mErrorMessage.value = it.message
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }
}

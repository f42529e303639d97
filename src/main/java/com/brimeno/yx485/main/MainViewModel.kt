/*
 * Holds the main screen's state as LiveData and fills it from REST calls. Each public method
 * builds query parameters, headers or a body, sends one request through ZHttp, and handles the
 * reply in a ZResponse callback. A success with a non-null payload is published to a LiveData; a
 * server message or transport error is copied into mErrorMessage, which comes from BaseViewModel.
 * A null decoded response is ignored in every success callback. Several calls also write to
 * LocalCache, and updateDefaultHome chains into loadDefaultHome so the selected home always comes
 * from the server's answer.
 */
package com.brimeno.yx485.main

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.UpdateBean
import com.brimeno.yx485.UpdateRequestBean
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.BannerListBean
import com.brimeno.yx485.bean.GoodListBean
import com.brimeno.yx485.bean.HomeBase
import com.brimeno.yx485.bean.HomeDefBean
import com.brimeno.yx485.bean.HomeListBean
import com.brimeno.yx485.bean.InitAppParamsBean
import com.brimeno.yx485.bean.ModelRepleBean
import com.brimeno.yx485.bean.PersonBean
import com.brimeno.yx485.bean.PowerBean
import com.brimeno.yx485.bean.UploadFile
import com.brimeno.yx485.bean.WeatherBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.login.LoginReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import com.zcolin.frame.util.SpUtil
import okhttp3.Response
import java.io.File
import java.util.UUID

/**
 * 主界面ViewModel
 */
class MainViewModel : BaseViewModel() {


    /**
     * Each private MutableLiveData is written only inside this class and exposed read-only, either
     * through a val initialised with it or through a getter property further down, so observers
     * use the public name.
     */
    private val mGoodList = MutableLiveData<List<GoodListBean.DataBean.GoodBean>>()
    private val mBannerList = MutableLiveData<List<BannerListBean.DataBean.BannerBean>>()
    private val mUploadInfo = MutableLiveData<UploadFile.UploadInfo>()
    private val mUpdateState = MutableLiveData<Boolean>()
    private val _userInfo = MutableLiveData<PersonBean.UserInfo>()
    val userInfo: LiveData<PersonBean.UserInfo> = _userInfo
    /**
     * Receives both true and false from deleteAccount, so observers see failed deletions as well
     * as successful ones.
     */
    private val mDeleteAccountState = MutableLiveData<Boolean>()
    private val _homeList = MutableLiveData<List<HomeBase>>()
    val homeList: LiveData<List<HomeBase>> = _homeList
    /**
     * Changed only by loadDefaultHome, and only when the server's default home differs in id or
     * name, so observers are not notified again for an unchanged home.
     */
    private val _selectedHome = MutableLiveData<HomeBase>()
    val selectedHome: LiveData<HomeBase> = _selectedHome
    /**
     * Unlike _selectedHome, this is set on every successful default-home reply that carries data.
     */
    private val _homeDef = MutableLiveData<HomeDefBean.DataBean>()
    val homeDef: LiveData<HomeDefBean.DataBean> = _homeDef
    private val _weatherInfo = MutableLiveData<WeatherBean.DataBean>()
    val weatherInfo: LiveData<WeatherBean.DataBean> = _weatherInfo
    /**
     * Filled by loadScenes with homepage=1. _sceneList below is filled by loadSceneList with
     * homepage=0 and a type; both use the same endpoint and element type.
     */
    private val _modelList = MutableLiveData<List<ModelRepleBean.DataBean>>()
    val modelList: LiveData<List<ModelRepleBean.DataBean>> = _modelList
    /**
     * Shared by doScene and loadDeviceControl and only ever set to true, so an observer cannot
     * tell which request succeeded; each success emits true again.
     */
    private val _deviceControlResult = MutableLiveData<Boolean>()
    val deviceControlResult: LiveData<Boolean> = _deviceControlResult
    private val _initResult = MutableLiveData<Boolean>()
    val initResult: LiveData<Boolean> = _initResult
    /**
     * Set by checkUpdate together with _needUpdate, after it.
     */
    private val _updateInfo = MutableLiveData<UpdateBean.DataBean.UpdateInfo>()
    val updateInfo: LiveData<UpdateBean.DataBean.UpdateInfo> = _updateInfo
    private val _needUpdate = MutableLiveData<Boolean>()
    val needUpdate: LiveData<Boolean> = _needUpdate
    private val _sceneList = MutableLiveData<List<ModelRepleBean.DataBean>>()
    val sceneList: LiveData<List<ModelRepleBean.DataBean>> = _sceneList

    /**
     * Read-only view of mGoodList, which is filled by loadRecommendGoodList.
     */
    val goodList: LiveData<List<GoodListBean.DataBean.GoodBean>>
        get() = mGoodList

    /**
     * 加载推荐好物列表，使用mvvm进行数据缓存
     */
    fun loadRecommendGoodList() {
        LogUtils.d("loadRecommendGoodList start")
        // q=recommend selects the recommended goods. The token is read from LocalCache at call
        // time, so a token saved by refreshToken is picked up by the next call.
        val params = HashMap<String, String>()
        params["q"] = "recommend"

        // This local map shadows the inherited headers property for this request only.
        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/goods", headers, params,
            object : ZResponse<GoodListBean>() {
                override fun onSuccess(response: Response?, resObj: GoodListBean?) {
                    LogUtils.d("loadRecommendGoodList success: $resObj")
                    // A null response produces no update and no error message, so observers simply
                    // keep their last value.
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Replaces the whole previous list rather than appending to it.
                            mGoodList.value = resObj.data.list
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadRecommendGoodList error: $code, $error")
                    // The base ZResponse handling runs first, then the error text, which may be
                    // null, is forwarded to mErrorMessage.
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载Banner列表，使用mvvm进行数据缓存
     */
    val bannerList: LiveData<List<BannerListBean.DataBean.BannerBean>>
        get() = mBannerList

    fun loadBannerList() {
        LogUtils.d("loadBannerList start")
        val params = HashMap<String, String>()
        // q=list together with type=1 is the query sent for this banner list.
        params["q"] = "list"
        params["type"] = "1"

        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/banners", headers, params,
            object : ZResponse<BannerListBean>() {
                override fun onSuccess(response: Response?, resObj: BannerListBean?) {
                    LogUtils.d("loadBannerList success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Replaces the whole previous banner list.
                            mBannerList.value = resObj.data.list
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadBannerList error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 上传文件
     */
    val uploadInfo: LiveData<UploadFile.UploadInfo>
        get() = mUploadInfo

    fun uploadFile(filePath: String) {
        LogUtils.d("uploadFile start: $filePath")
        // Fails fast with a message and no request for a null or empty path.
        if (TextUtils.isEmpty(filePath)) {
            mErrorMessage.value = "文件路径不能为空"
            return
        }
        val file = File(filePath)
        // Rejects a path that is a directory or does not exist, again without sending anything.
        if (!file.isFile || !file.exists()) {
            mErrorMessage.value = "文件不存在"
            return
        }

        // The map key is the multipart form field name under which the file is sent. This upload
        // call is given no headers.
        val fileMap: MutableMap<String, File> = HashMap()
        fileMap["file"] = file

        ZHttp.uploadFile(
            "https://app.vendor.example/api/v1/files", fileMap,
            object : ZResponse<UploadFile>() {
                override fun onSuccess(response: Response?, resObj: UploadFile?) {
                    LogUtils.d("uploadFile success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Publishes the server's description of the stored file, not the local
                            // path.
                            mUploadInfo.value = resObj.data
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("uploadFile error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 用户信息更新结果
     */

    val updateState: LiveData<Boolean>
        get() = mUpdateState

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfo: PersonBean.UserInfo) {
        LogUtils.d("updateUserInfo start: $userInfo")
        // record_id replaces the {id} placeholder, so the user updated is whichever id the passed
        // object carries. The whole object is serialised as the JSON body.
        val userId = userInfo.record_id
        ZHttp.putJsonWithHeader(
            "https://appv2.vendor.example/api/v1/users/{id}".replace("{id}", userId),
            headers, userInfo, object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                    LogUtils.d("updateUserInfo success: $resObj")
                    if (resObj != null) {
                        // Set for both outcomes, so updateState can report a rejected update,
                        // while the list loaders report failures only through mErrorMessage.
                        mUpdateState.value = resObj.isSuccess()
                        if (resObj.isSuccess()) {
                            // The local copy is written only after the server accepts the change,
                            // so it does not diverge from the server on rejection.
                            LocalCache.saveUserInfo(userInfo)
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("updateUserInfo error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }

            }
        )
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        LogUtils.d("loadUserInfo start")
        // Uses the inherited headers, with no query parameters.
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/users/current", headers,
            object : ZResponse<PersonBean>() {
                override fun onSuccess(response: Response?, resObj: PersonBean?) {
                    LogUtils.d("loadUserInfo success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // The fetched profile is both published to observers and cached
                            // locally, replacing any earlier cached copy.
                            _userInfo.value = resObj.data
                            LocalCache.saveUserInfo(resObj.data)
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadUserInfo error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 注销用户
     */

    val deleteAccountState: LiveData<Boolean>
        get() = mDeleteAccountState

    fun deleteAccount() {
        LogUtils.d("deleteAccount start")
        ZHttp.patchJsonWithHeader(
            "https://appv2.vendor.example/api/v1/login/unsubscribe", headers,
            Gson().toJson(HashMap<String, Any>()),
            object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(
                    response: Response?,
                    resObj: BaseReplyBean?
                ) {
                    LogUtils.d("deleteAccount success: $resObj")
                    if (resObj != null) {
                        // The state is emitted before logout runs, so observers react while
                        // LocalCache still holds the old login.
                        mDeleteAccountState.setValue(resObj.isSuccess())
                        if (resObj.isSuccess()) {
                            // On success, local login state is cleared through
                            // LocalCache.logout().
                            LocalCache.logout()
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("deleteAccount error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载家庭列表
     */
    fun loadHomeList() {
        LogUtils.d("loadHomeList start")

        val params = HashMap<String, String>()
        params["q"] = "list"
        // q=list and is_admin=0 are the query sent for this home list.
        params["is_admin"] = "0"

        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/homes", headers, params,
            object : ZResponse<HomeListBean>() {
                override fun onSuccess(response: Response?, resObj: HomeListBean?) {
                    LogUtils.d("loadHomeList success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Each server record is reduced to a HomeBase holding only record_id
                            // and name; for example, two records give a two-item list in the same
                            // order.
                            val list = resObj.data.map {
                                HomeBase(it.record_id, it.name)
                            }
                            // The mapped list is emitted first and then cached, so both hold the
                            // same list.
                            _homeList.value = list
                            // 保存家庭列表到本地缓存
                            LocalCache.saveHomeList(list)
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadHomeList error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载默认家庭
     */
    fun loadDefaultHome() {
        LogUtils.d("loadDefaultHome start")

        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/homes/default", headers,
            object : ZResponse<HomeDefBean>() {
                override fun onSuccess(response: Response?, resObj: HomeDefBean?) {
                    LogUtils.d("loadDefaultHome success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // A successful reply without data changes nothing: no LiveData is set
                            // and no error is reported.
                            if (resObj.data == null) {
                                return
                            }
                            val currentSelectedHome = _selectedHome.value
                            // Worked case: with id A named Home selected, a reply of A/Home takes
                            // the else branch and only refreshes homeDef. A reply of A/House or
                            // B/Home replaces the selection, caches it, then refreshes homeDef.
                            if (currentSelectedHome == null ||
                                currentSelectedHome.getId() != resObj.data.record_id ||
                                currentSelectedHome.getName() != resObj.data.name
                            ) {
                                // The new HomeBase is assigned before the save because the save
                                // reads it back from _selectedHome.value.
                                _selectedHome.value =
                                    HomeBase(resObj.data.record_id, resObj.data.name)
                                // 保存默认家庭到本地缓存
                                LocalCache.saveDefaultHome(_selectedHome.value)
                                _homeDef.value = resObj.data

                            } else {
                                _homeDef.value = resObj.data
                            }
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadDefaultHome error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 更新默认家庭
     */
    fun updateDefaultHome(info: HomeBase?) {
        LogUtils.d("updateDefaultHome start: $info")
        // Null info or an empty id returns at once, without a request or an error message.
        if (info == null || TextUtils.isEmpty(info.getId())) return
        ZHttp.putWithHeader(
            "https://appv2.vendor.example/api/v1/family_members/default/" + info.getId(),
            headers, object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                    LogUtils.d("updateDefaultHome success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // On success the default home is fetched again instead of being set
                            // from info, so _selectedHome, the cache and homeDef all reflect the
                            // server's answer.
                            loadDefaultHome()
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("updateDefaultHome error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载天气信息
     */
    fun loadWeather(homeId: String?, cityName: String) {
        LogUtils.d("loadWeather start")
        val params = HashMap<String, String>()
        params["city_name"] = cityName
        // In this class the cached default id is written by loadDefaultHome, so the fallback
        // reflects the last default home it loaded.
        params["home_id"] = homeId ?: LocalCache.getDefaultHomeId() // 获取默认家庭ID
        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()

        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/homepages/weather", headers ,params,
            object : ZResponse<WeatherBean>() {
                override fun onSuccess(response: Response?, resObj: WeatherBean?) {
                    LogUtils.d("loadWeather success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Replaces any earlier weather data regardless of which home it was
                            // for.
                            _weatherInfo.value = resObj.data
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadWeather error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载场景列表
     */
    fun loadScenes(homeId: String?) {
        LogUtils.d("loadScenes start")

        val params = HashMap<String, String>()
        params["q"] = "list"
        // homepage=1 is what separates this request from loadSceneList, which queries the same
        // endpoint with homepage=0.
        params["homepage"] = "1"
        // 如果没有传入homeId，使用默认家庭ID
        params["home_id"] = homeId ?: LocalCache.getDefaultHomeId()

        // Uses the inherited headers instead of a locally built token map.
        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/scenes", headers, params,
            object : ZResponse<ModelRepleBean>() {
                override fun onSuccess(response: Response?, resObj: ModelRepleBean?) {
                    LogUtils.d("loadScenes success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            _modelList.value = resObj.data
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadScenes error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 根据场景ID执行场景
     */
    fun doScene(sceneId: String) {
        LogUtils.d("doScene start: $sceneId")

        // sceneId is placed directly into the path; the PUT carries no body.
        ZHttp.putWithHeader(
            "https://appv2.vendor.example/api/v1/scenes/$sceneId/do",
            headers, object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                    LogUtils.d("doScene success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Reports success through the LiveData shared with loadDeviceControl.
                            _deviceControlResult.value = true
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("doScene error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 控制设备开关
     * 可选的 subCode 参数：传入子设备编码时，将其写入请求体一并发送
     */
    fun loadDeviceControl(deviceCode: String, isPower: Boolean, subCode: String? = null) {
        LogUtils.d("loadDeviceControl start: deviceCode=$deviceCode, isPower=$isPower subCode=$subCode")

        // The request body is serialised as JSON from this PowerBean.
        val body = PowerBean()
        body.device_code = deviceCode
        body.power = isPower
        // sub_code is assigned only when a value is given; otherwise it is left as PowerBean
        // initialises it.
        if (subCode != null) {
            body.sub_code = subCode
        }

        val headers = java.util.LinkedHashMap<String, String>()
        headers["Authorization"] = LocalCache.getToken()

        ZHttp.postJsonWithHeader(
            "https://appv2.vendor.example/api/v1/control/power", headers, body,
            object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                    LogUtils.d("loadDeviceControl success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            _deviceControlResult.value = true
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadDeviceControl error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 初始化应用
     */

    fun initializeApp(deviceId: String, cid: String, loginType: Int) {
        LogUtils.d("loginType: $loginType")
        // 创建初始化参数
        val params = InitAppParamsBean(
            "android",
            deviceId,
            "Android",
            null,
            "Android",
            Build.VERSION.RELEASE,
            Build.BRAND,
            Build.MODEL,
            "2.0.3",
            UUID.randomUUID().toString(),
            null,
            loginType,
            cid
        )
        // The JSON is logged before it is encoded.
        val json = Gson().toJson(params)
        LogUtils.d(json)
        // NO_WRAP keeps the Base64 text on one line, since an HTTP header value cannot contain
        // line breaks.
        val base64String =
            Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        val newHeaders = headers
        // The device description travels only in the X-YX-APP header; the form body sent with it
        // is an empty map.
        newHeaders["X-YX-APP"] = base64String
        LogUtils.d(newHeaders.toString())
        ZHttp.postWithHeader(
            "https://appv2.vendor.example/api/v1/init",
            newHeaders, HashMap<String, String>(), object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                    LogUtils.d("initializeApp success: $resObj")
                    if (resObj != null) {
                        // initResult receives both outcomes, so an observer can tell a rejected
                        // init from one that has not answered yet.
                        _initResult.value = resObj.isSuccess()
                        if (!resObj.isSuccess()) {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("initializeApp error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 检查版本更新
     */
    fun checkUpdate() {
        LogUtils.d("checkUpdate start")
        val params = UpdateRequestBean()
        // The same version string is sent by initializeApp, and the platform is sent in upper
        // case.
        params.version = "2.0.3"
        params.platform = "ANDROID"

        ZHttp.postWithHeader(
            "https://appv2.vendor.example/api/v1/check_version",
            headers, params, object : ZResponse<UpdateBean>() {
                override fun onSuccess(response: Response?, resObj: UpdateBean?) {
                    LogUtils.d("checkUpdate success: $resObj")
                    if (resObj != null) {
                        // Success here is tested as code == 0 rather than isSuccess(). A zero code
                        // with null data updates nothing and reports nothing.
                        if (resObj.code == 0) {
                            val dataBean = resObj.data
                            if (dataBean != null) {
                                // need_update is emitted before update_info, so an observer of
                                // needUpdate that runs at once may still read the previous
                                // updateInfo.
                                _needUpdate.value = dataBean.need_update
                                _updateInfo.value = dataBean.update_info
                            }
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("checkUpdate error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 刷新Token
     */
    fun refreshToken() {
        LogUtils.d("refreshToken start")
        ZHttp.putWithHeader(
            "https://appv2.vendor.example/api/v1/login/refresh/token",
            headers,
            object : ZResponse<LoginReplyBean>() {
                override fun onSuccess(response: Response?, resObj: LoginReplyBean?) {
                    LogUtils.d("refreshToken success: $resObj")
                    if (resObj != null) {
                        // As in checkUpdate, success is tested as code == 0.
                        if (resObj.code == 0) {
                            // 保存登录信息
                            LocalCache.saveLoginInfo(resObj.data)
                            // 保存到 SharedPreferences
                            SpUtil.putString("access_token", resObj.data.access_token)
                            // Besides the LocalCache copy, the token, its type, the first-login
                            // flag and expires_at are each stored under a fixed key. Code that
                            // reads these keys through SpUtil sees the refreshed values.
                            SpUtil.putString("token_type", resObj.data.token_type)
                            SpUtil.putBoolean("app_first_login", resObj.data.app_first_login)
                            SpUtil.putInt("expires_at", resObj.data.expires_at)
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("refreshToken error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    /**
     * 加载场景列表
     */
    fun loadSceneList(homeId: String, type: String) {
        LogUtils.d("loadSceneList start: homeId=$homeId, type=$type")

        val params = HashMap<String, String>()
        params["q"] = "list"
        // homepage=0 plus a caller-chosen type distinguishes this query from loadScenes.
        params["homepage"] = "0"
        params["home_id"] = homeId
        params["type"] = type

        ZHttp.getWithHeader(
            "https://appv2.vendor.example/api/v1/scenes", headers, params,
            object : ZResponse<ModelRepleBean>() {
                override fun onSuccess(response: Response?, resObj: ModelRepleBean?) {
                    LogUtils.d("loadSceneList success: $resObj")
                    if (resObj != null) {
                        if (resObj.isSuccess()) {
                            // Results go to _sceneList, leaving the homepage list in _modelList
                            // untouched.
                            _sceneList.value = resObj.data
                        } else {
                            mErrorMessage.value = resObj.message
                        }
                    }
                }

                override fun onError(code: Int, error: String?) {
                    LogUtils.d("loadSceneList error: $code, $error")
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }
}

/*
 * Fetches the consumable list for a home and resets one consumable over HTTP, exposing the results
 * as LiveData. Both requests send the shared headers. A reply that reports success updates
 * consumable or operationResult, while a failure reply or a transport error goes to mErrorMessage.
 * A null reply body posts nothing.
 */
package com.brimeno.yx485.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.ConsumableBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import okhttp3.Response

class ConsumableViewModel : BaseViewModel() {

    private val _consumable = MutableLiveData<ConsumableBean.DataBean>()
    val consumable: LiveData<ConsumableBean.DataBean> = _consumable

    private val _operationResult = MutableLiveData<Boolean>()
    val operationResult: LiveData<Boolean> = _operationResult

    fun loadConsumableList(homeId: String?) {
        val map = HashMap<String, String>()
        // With no home id given, the cached default home id is sent instead.
        map["home_id"] = homeId ?: LocalCache.getDefaultHomeId()
        LogUtils.d(map.toString())

        ZHttp.getWithHeader(
            "https://appv2.service.example/api/v1/device_consumables",
            headers,
            map,
            object : ZResponse<ConsumableBean>() {
                override fun onSuccess(response: Response, resObj: ConsumableBean?) {
                    resObj?.let {
                        if (it.isSuccess()) {
                            // Values are set with setValue, which LiveData only accepts on the
                            // main thread, so these callbacks must arrive there.
                            _consumable.value = it.data
                        } else {
                            mErrorMessage.value = it.message
                        }
                    }
                }
                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }

    fun resetConsumable(recordId: String) {
        // The record id goes in the path and no parameters are sent. Success only ever posts true,
        // so observers must tell a new result from a replayed one themselves.
        ZHttp.putWithHeader(
            "https://appv2.service.example/api/v1/device_consumables/$recordId",
            headers,
            object : ZResponse<BaseReplyBean>() {
                override fun onSuccess(response: Response, resObj: BaseReplyBean?) {
                    resObj?.let {
                        if (it.isSuccess()) {
                            _operationResult.value = true
                        } else {
                            mErrorMessage.value = it.message
                        }
                    }
                }
                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    mErrorMessage.value = error
                }
            }
        )
    }
}

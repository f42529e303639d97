/*
 * Backs the message screens with four server calls, and each call publishes its outcome into its
 * own LiveData. The list and count queries share one messages endpoint, told apart by the q
 * parameter, and both are scoped to the default home from LocalCache. Marking one message read
 * puts the message id in the path. Marking all read puts the default home in the path and the type
 * in the body. Failed requests and non-success replies go to the inherited mErrorMessage.
 * Whichever reply of one kind arrives last replaces the earlier value.
 */
package com.brimeno.yx485.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.MessageListBean
import com.brimeno.yx485.bean.MessageNumBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import okhttp3.Response

class MessageViewModel : BaseViewModel() {

    // 消息数量
    private val _messageCount = MutableLiveData<MessageNumBean.DataBean.ListBean>()
    val messageCount: LiveData<MessageNumBean.DataBean.ListBean> = _messageCount

    // 消息列表
    private val _messageList = MutableLiveData<List<MessageListBean.DataBean.MessageInfo>>()
    val messageList: LiveData<List<MessageListBean.DataBean.MessageInfo>> = _messageList

    // 标记已读结果
    private val _readResult = MutableLiveData<Boolean>()
    val readResult: LiveData<Boolean> = _readResult

    // 一键已读结果
    private val _readAllResult = MutableLiveData<Boolean>()
    val readAllResult: LiveData<Boolean> = _readAllResult

    /**
     * 加载消息列表
     * @param type 消息类型
     */
    fun loadMessageList(type: String) {
        // q=list selects the list query, the type filters it and home_id scopes it to the default
        // home, so every list shown belongs to that home.
        val param = HashMap<String, String>().apply {
            put("q", "list")
            put("type", type)
            put("home_id", LocalCache.getDefaultHomeId())
        }
        ZHttp.getWithHeader("https://api.host.example/api/v1/messages", headers, param, object : ZResponse<MessageListBean>() {
            override fun onSuccess(response: Response?, resObj: MessageListBean?) {
                // The let block ends in an assignment, so it yields Unit and the elvis branch runs
                // only when resObj is null or not successful. A null resObj then matches neither
                // branch and nothing is published. For example, a parsed reply whose isSuccess is
                // false sets mErrorMessage to its message and leaves messageList at its previous
                // value.
                resObj?.takeIf { it.isSuccess() }?.let {
                    _messageList.value = it.data.list
                } ?: resObj?.let {
                    mErrorMessage.value = it.message
                }
            }

            // Failed requests keep the base handling and also publish the error text, which may be
            // null.
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    /**
     * 加载消息数量统计
     */
    fun loadMessageCount() {
        val param = HashMap<String, String>().apply {
            // q=unread asks the same endpoint for counts instead of a list.
            put("q", "unread")
            put("home_id", LocalCache.getDefaultHomeId())
        }
        ZHttp.getWithHeader("https://api.host.example/api/v1/messages", headers, param, object : ZResponse<MessageNumBean>() {
            override fun onSuccess(response: Response?, resObj: MessageNumBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    _messageCount.value = it.data.list
                } ?: resObj?.let {
                    mErrorMessage.value = it.message
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    /**
     * 标记消息已读
     * @param messageId 消息ID
     */
    fun markMessageAsRead(messageId: String) {
        // The map stays empty, so the PATCH body is {} and the path alone identifies the message.
        val param = HashMap<String, Any>()
        val jsonParam = Gson().toJson(param)
        // Fills the {id} placeholder, with case-sensitive matching; for messageId 42 the path ends
        // in messages/42/read.
        val url = "https://api.host.example/api/v1/messages/{id}/read".replace("{id}", messageId, false)
        ZHttp.patchJsonWithHeader(url, headers, jsonParam, object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    // Only true is posted here. A non-success reply reports its message and leaves
                    // readResult unchanged, while onError below posts false.
                    _readResult.value = true
                } ?: resObj?.let {
                    mErrorMessage.value = it.message
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
                _readResult.value = false
            }
        })
    }

    /**
     * 一键已读。清除指定类型所有未读消息
     * @param type 消息类型
     */
    fun markAllRead(type: String) {
        val param = HashMap<String, Any>()
        // The type travels in the JSON body, so type alert sends {"type":"alert"}.
        param["type"] = type
        val jsonParam = Gson().toJson(param)
        // The path takes the home id from LocalCache, so this call always clears messages in the
        // default home.
        val url = "https://api.host.example/api/v1/messages/{home_id}/read_all".replace("{home_id}", LocalCache.getDefaultHomeId(), false)
        ZHttp.patchJsonWithHeader(url, headers, jsonParam, object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?.takeIf { it.isSuccess() }?.let {
                    _readAllResult.value = true
                } ?: resObj?.let {
                    mErrorMessage.value = it.message
                }
            }

            // Only the error text is published here, and readAllResult keeps its previous value.
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }
}

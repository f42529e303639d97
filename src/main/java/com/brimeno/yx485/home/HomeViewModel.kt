/*
 * Runs the home, family-member, city and default-room REST calls through ZHttp and publishes their
 * outcomes in private MutableLiveData, which the UI reads through matching read-only getters. Each
 * action method builds a URL or parameter map and sends it with the inherited headers. Its
 * callback copies transport errors or the message of a failed reply into the inherited
 * mErrorMessage, and success data or flags into its own field. Several successful writes call
 * loadHomeList again, so observers of getHomeList see the refreshed list without asking for it.
 * Values are assigned with .value, which LiveData accepts only on the main thread.
 */
package com.brimeno.yx485.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.bean.CreateHomeBean
import com.brimeno.yx485.bean.DefHomeRoomBean
import com.brimeno.yx485.bean.HomeResultBean
import com.brimeno.yx485.bean.InviteBean
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse

import okhttp3.Response

class HomeViewModel : BaseViewModel() {
    /**
     * Only loadHomeList sets this, and each successful reply replaces the whole list.
     */
    private val mHomeList = MutableLiveData<List<HomeResultBean.HomeInfo>>()
    /**
     * Shared by updateHomeInfo, resetMemberRemark and initHomeAddress, so an observer cannot tell
     * which of the three produced a given value.
     */
    private val mUpdateState = MutableLiveData<Boolean>()
    /**
     * Only deleteHomeMember writes this; deleteHome reports success only by reloading the home
     * list.
     */
    private val mDeleteState = MutableLiveData<Boolean>()
    private val mCityList = MutableLiveData<List<DefHomeRoomBean.DataBean.CityInfo>>()
    private val mCreateState = MutableLiveData<Boolean>()
    /**
     * Holds room entries in the CityInfo shape, because the default-room reply is parsed with the
     * same DefHomeRoomBean as the city reply.
     */
    private val mDefaultRoomList = MutableLiveData<List<DefHomeRoomBean.DataBean.CityInfo>>()//默认房间的数据
    private val mInviteResult = MutableLiveData<Boolean>()//邀请结果

    /**
     * 查询用户下的所有家庭
     */
    fun getHomeList() :LiveData<List<HomeResultBean.HomeInfo>>{
        return mHomeList
    }

    /**
     * isHomePage picks the is_admin filter: true sends is_admin=0, while the default false sends
     * is_admin=1. For example, loadHomeList() queries q=list&is_admin=1. The reloads after update,
     * delete and initHomeAddress use the default, so they always reload the is_admin=1 list.
     */
    fun loadHomeList(isHomePage:Boolean=false){
        val map = HashMap<String, String>()
        map["q"] = "list"
        if(isHomePage){
            map["is_admin"] = "0"
        }else{
            map["is_admin"] = "1"
        }
        ZHttp.getWithHeader("https://app.example/api/v1/homes", headers, map, object : ZResponse<HomeResultBean>() {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: HomeResultBean?) {
                // A null parsed body ends the callback, so no LiveData changes and observers get
                // no signal.
                resObj ?: return
                if (resObj.isSuccess()) {
                    mHomeList.value = resObj.data
                } else {
                    mErrorMessage.value = resObj.message
                }
            }
        })
    }

    fun getUpdateState() :LiveData<Boolean>{
        return mUpdateState
    }
    /**
     * 更新家庭的信息：比如名字、省市区和详细地址
     */
    fun updateHomeInfo(homeInfo:HomeResultBean.HomeInfo){
        //拼装调用的url
        val url = "https://app.example/api/v1/homes/{id}".replace("{id}", homeInfo.record_id)

        //调用跟新方法
        ZHttp.putJsonWithHeader(url, headers, homeInfo, object: ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            // The state flag is posted before any reload starts, so an observer sees the result
            // before the refreshed list arrives.
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj ?: return
                mUpdateState.value = resObj.isSuccess()
                if (resObj.isSuccess()) {
                    loadHomeList()
                } else {
                    mErrorMessage.value = resObj.message
                }
            }

        })
    }
    fun getDeleteState() :LiveData<Boolean>{
        return mDeleteState
    }
    /**
     * 删除家
     */
    fun deleteHome(id: String){
        //拼装url
        val url = "https://app.example/api/v1/homes/{id}".replace("{id}", id)

        // A non-success reply changes no LiveData here, not even mErrorMessage; only transport
        // errors and successes produce a visible effect.
        ZHttp.deteleWithHeader(url,headers,object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj ?: return
                if (resObj.isSuccess()) {//删除家成功，重新请求所有家庭的数据
                    loadHomeList()
                }
            }
        })
    }

    /**
     * homeId and id go into the query string in that order. For example, homeId "h1" and id "u2"
     * give .../family_members?home_id=h1&user_id=u2.
     */
    fun deleteHomeMember(homeId:String,id: String){
        //拼装url
        val url = String.format("%s?home_id=%s&user_id=%s","https://app.example/api/v1/family_members",homeId,id)

        ZHttp.deteleWithHeader(url,headers,object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj ?: return
                mDeleteState.value=resObj.isSuccess()
                if (!resObj.isSuccess())
                    mErrorMessage.value=resObj.message
            }
        })
    }

    /**
     * The body is the Gson JSON of a one-key map, for example {"remark":"Dad"}. It is sent as a
     * prebuilt string through putWithHeader, and the result lands in the shared mUpdateState.
     */
    fun resetMemberRemark(memberId:String,remark:String) {
        //拼装url
        val url = "https://app.example/api/v1/family_members/{id}/remark"
                .replace("{id}",memberId)
        //拼写调用的参数：
        val params=HashMap<String,String>().apply {
            put("remark",remark)
        }
        val json=Gson().toJson(params)

        ZHttp.putWithHeader(url,headers,json,object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj ?: return
                // Unlike updateHomeInfo, a successful remark change does not reload the home list.
                mUpdateState.value=resObj.isSuccess()
                if (!resObj.isSuccess())
                    mErrorMessage.value=resObj.message
            }
        })
    }
    fun getCityList(): LiveData<List<DefHomeRoomBean.DataBean.CityInfo>> {
        return mCityList
    }

    /**
     * 加载所有的城市
     */
    fun loadAllCities(parentId:String?) {
        //添加调用的condition
        val condition = HashMap<String, String>()
        // Requests the tree form of one page of up to 99 entries, starting at page 0.
        condition.put("q", "tree")
        condition.put("pageSize", "99")
        condition.put("current", "0")
        // A null parentId falls back to "1". So loadAllCities(null) queries the children of parent
        // 1, and loadAllCities("5") queries the children of 5.
        condition.put("parent_id", parentId?:"1")

        //调用接口
        ZHttp.getWithHeader("https://app.example/api/v1/cities", headers, condition, object : ZResponse<DefHomeRoomBean>() {
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: DefHomeRoomBean?) {
                resObj ?: return
                if (resObj.isSuccess()) {
                    mCityList.value = resObj.data.list
                    // The same list is also written to LocalCache, after observers have received
                    // it.
                    LocalCache.saveCityList(resObj.data.list)
                } else {
                    mErrorMessage.value = resObj.message
                }
            }

        })
    }

    fun getCreateState():LiveData<Boolean> {
        return mCreateState
    }
    /**
     * 创建自己的家
     */
    fun createHome(bean: CreateHomeBean){
        // The bean is serialized as the JSON body. Success only sets mCreateState to true and does
        // not reload the home list, so an observer must call loadHomeList itself to see the new
        // home.
        ZHttp.postJsonWithHeader("https://app.example/api/v1/homes",headers,bean,object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj ?: return
                mCreateState.value=resObj.isSuccess()
                if (!resObj.isSuccess()){
                    mErrorMessage.value=resObj.message
                }
            }

        })
    }

    fun getDefaultRoomList():LiveData<List<DefHomeRoomBean.DataBean.CityInfo>>{
        return mDefaultRoomList
    }
    fun loadDefaultRoomList(){
        // This overload takes no query map; the reply's data.list goes to mDefaultRoomList, not
        // mCityList.
        ZHttp.getWithHeader("https://app.example/api/v1/home/default_rooms",headers,object : ZResponse<DefHomeRoomBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: DefHomeRoomBean?) {
                resObj?:return
                if (resObj.isSuccess()){
                    mDefaultRoomList.value=resObj.data.list
                }else{
                    mErrorMessage.value=resObj.message
                }
            }

        })
    }
    fun getInviteResult():LiveData<Boolean>{
        return mInviteResult
    }
    /**
     * 邀请加入家人
     */
    fun inviteMember(phone:String,homeId:String){
        // The invite body carries just the phone number and the target home's id.
        val req=InviteBean()
        req.phone=phone
        req.home_id=homeId
        ZHttp.postJsonWithHeader("https://app.example/api/v1/family_members/invite",headers,req, object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?:return
                // Both outcomes are posted, so observers receive false as well as true.
                mInviteResult.value=resObj.isSuccess()
                if (!resObj.isSuccess()){
                    mErrorMessage.value=resObj.message
                }
            }

        })
    }

    fun initHomeAddress(province:String,city:String,district:String,address:String){
        // Without a cached default home the method returns at once, with no request, no state
        // change and no error message.
        val home = LocalCache.getDefaultHome()?:return
        //组装调用的url:
        val url = "https://app.example/api/v1/homes/{id}"
                .replace("{id}",home.id)

       //1、构造调用需要的参数：需要 record_id和name这两个参数
        val requestParams=HashMap<String,String>().apply {
            // record_id and name are copied from the cached home so that the PUT carries them
            // alongside the new province, city, district and address values.
            put("record_id",home.id)
            put("name",home.name)

            //再添加省市区和详细地址
            put("province",province)
            put("city",city)
            put("district",district)
            put("address",address)
        }
        //2、转化为json字符串
        val json=Gson().toJson(requestParams)

        // The map is passed as a ready JSON string here, whereas updateHomeInfo passes its
        // HomeInfo object to the same call.
        ZHttp.putJsonWithHeader(url,headers,json,object :ZResponse<BaseReplyBean>(){
            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                resObj?:return

                // The result goes to the same mUpdateState as updateHomeInfo, and success reloads
                // the home list with the default is_admin=1 filter.
                mUpdateState.value = resObj.isSuccess()
                if (resObj.isSuccess()){
                    loadHomeList()
                }else{
                    mErrorMessage.value=resObj.message
                }
            }

        })
    }
}

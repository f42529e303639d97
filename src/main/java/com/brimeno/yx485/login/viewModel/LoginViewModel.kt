/*
 * Handles the login screens: it loads a splash picture, requests SMS codes, logs in by SMS code or
 * by password, and sets or changes a password. Each action runs one async ZHttp request, and its
 * callback writes the outcome into a LiveData that views observe. Input that fails validation,
 * server rejections and network errors all go to mErrorMessage. A successful login is saved
 * through LocalCache and SpUtil. Both code requests report through sendState, and both login
 * methods report through loginState.
 */
package com.brimeno.yx485.login.viewModel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.base.BaseViewModel
import com.brimeno.yx485.http.entity.BaseReplyBean
import com.brimeno.yx485.login.CodeRequestBean
import com.brimeno.yx485.login.LoginAccountBean
import com.brimeno.yx485.login.LoginReplyBean
import com.brimeno.yx485.login.SetPwd
import com.brimeno.yx485.login.model.LoginSmsBean
import com.brimeno.yx485.login.model.SplashResultBean
import com.brimeno.yx485.util.LocalCache
import com.zcolin.frame.http.ZHttp
import com.zcolin.frame.http.response.ZResponse
import com.zcolin.frame.util.MD5Util
import com.zcolin.frame.util.SpUtil

import okhttp3.Response

class LoginViewModel : BaseViewModel() {

    /**
     * The mutable holder stays private, and views get only the read-only splashPicture view of it.
     */
    private var mSplashPicture = MutableLiveData<SplashResultBean.SplashBean.SplashPicture>()
    val splashPicture: LiveData<SplashResultBean.SplashBean.SplashPicture> = mSplashPicture

    /**
     * Starts as 验证码登录; no method in this class reads or changes it.
     */
    val loginType = MutableLiveData<String>("验证码登录")

    private var mSendState = MutableLiveData<Boolean>()
    val sendState: LiveData<Boolean> = mSendState
    /**
     * Updated only when the server accepts a code request from sendSmsCode.
     */
    private var mPhone: String = ""

    private var mLoginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = mLoginState

    private var mSetPwdState = MutableLiveData<Boolean>()
    val setPwdState: LiveData<Boolean> = mSetPwdState

    fun loadSplashPicture() {
        LogUtils.d("loadSplashPicture")
        val map: HashMap<String, String> = HashMap<String, String>()
        map["q"] = "list"
        map["type"] = "1"
        ZHttp.get("https://app.vendor.example/api/v1/backgrounds",map,object :
            ZResponse<SplashResultBean>() {
            override fun onSuccess(response: Response?, resObj: SplashResultBean?) {
                LogUtils.d(resObj.toString())
                // A null body posts nothing, so observers see neither a picture nor an error.
                if (resObj != null) {
                    if (resObj.isSuccess() && resObj.data != null) {
                        // An empty or missing list counts as an error; otherwise only the first
                        // picture (index 0) is published.
                        if(resObj.data.list == null || resObj.data.list.isEmpty()) {
                            mErrorMessage.value = "启动图片为空"
                            return
                        } else {
                            mSplashPicture.value = resObj.data!!.list[0]
                            return
                        }
                    } else {
                        mErrorMessage.value = resObj.message
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    fun sendSmsCode(phone: String) {
        if(TextUtils.isEmpty(phone)) {
            mErrorMessage.value = "请输入手机号"
            return
        }
        // Accepts exactly 11 digits that start with 1 followed by 3–9. For example, 13800000000
        // passes, and 12800000000 fails on its second digit.
        if(!"^1[3-9]\\d{9}$".toRegex().matches(phone)) {
            mErrorMessage.value = "请输入正确的手机号"
            return
        }
        val codeRequestBean = CodeRequestBean()
        codeRequestBean.tel = phone
        // bzty 1 marks a login code; sendSmsCodeForPwd sends 2 to the same endpoint.
        codeRequestBean.bzty = 1
        ZHttp.postJson("https://app.vendor.example/api/v1/login/code",codeRequestBean,object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response?, resObj: BaseReplyBean?) {
                if (resObj != null) {
                    // Set before the check, so a rejected request gives sendState false and then
                    // the server's message.
                    mSendState.value = resObj.isSuccess()
                    if(resObj.isSuccess()) {
                        mPhone = phone
                    } else {
                        mErrorMessage.value = resObj.message
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    fun loginWithSms(phone: String,code: String) {
        // Only checks for emptiness; unlike sendSmsCode, this method does not test the phone
        // format.
        if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            mErrorMessage.value = "请输入手机号和验证码"
            return
        }
        val loginSmsBean = LoginSmsBean()
        loginSmsBean.code = code
        loginSmsBean.phone = phone
        ZHttp.postJson("https://app.vendor.example/api/v1/login/sms",loginSmsBean,object :
            ZResponse<LoginReplyBean>() {
            override fun onSuccess(response: Response?, bean: LoginReplyBean?) {
                if (bean != null) {
                    // setValue notifies active observers during this call, so they run before the
                    // lines below save the login data.
                    mLoginState.value = bean.isSuccess()
                    if(bean.isSuccess()) {
                        LocalCache.saveLoginInfo(bean.data)
                        // Saves the phone with an empty password, while loginWithPwd saves the
                        // password the user entered.
                        LocalCache.saveLoginAccount(phone,"")
                        // The !! calls assume that a successful reply always carries data; the
                        // token fields are stored under these SpUtil keys.
                        SpUtil.putString("access_token", bean.data!!.access_token)
                        SpUtil.putString("token_type", bean.data!!.token_type)
                        SpUtil.putBoolean("app_first_login", bean.data!!.app_first_login)
                        SpUtil.putInt("expires_at", bean.data!!.expires_at)
                    } else {
                        mErrorMessage.value = bean.message
                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                // Shows a fixed message whatever the code or error text.
                mErrorMessage.value = "登录失败"
            }
        })
    }

    fun loginWithPwd(phone: String, pwd: String) {
        if(phone.isEmpty() || pwd.isEmpty()) {
            mErrorMessage.value = "手机号和密码不能为空"
            return
        }
        val loginAccountBean = LoginAccountBean()
        loginAccountBean.phone = phone
        // The server receives the MD5 string of the password, not the password itself.
        loginAccountBean.password = MD5Util.getMD5Str(pwd)
        ZHttp.postJson("https://app.vendor.example/api/v1/login/password",loginAccountBean,object :
            ZResponse<LoginReplyBean>() {
            override fun onSuccess(response: Response?, bean: LoginReplyBean?) {
                if (bean != null) {
                    mLoginState.value = bean.isSuccess()
                    if(bean.isSuccess()) {
                        LocalCache.saveLoginInfo(bean.data)
                        // Stores the password as entered, not its hash.
                        LocalCache.saveLoginAccount(phone,pwd)
                        SpUtil.putString("access_token", bean.data!!.access_token)
                        SpUtil.putString("token_type", bean.data!!.token_type)
                        SpUtil.putBoolean("app_first_login", bean.data!!.app_first_login)
                        SpUtil.putInt("expires_at", bean.data!!.expires_at)
                    } else {
                        mErrorMessage.value = bean.message

                    }
                }
            }

            override fun onError(code: Int, error: String?) {
                super.onError(code, error)
                mErrorMessage.value = "登录失败，请检查账号密码是否正确"
            }
        })
    }

    /**
     * isFirst picks the endpoint and the fields. A first-time set skips the phone and code check,
     * and it fills password and new_password with the same hash.
     */
    fun setPassword(phone: String, code: String, pwd: String, isFirst: Boolean) {
        if(pwd.isEmpty()) {
            mErrorMessage.value = "请输入密码"
            return
        }
        if(!isFirst) {
            if(phone.isEmpty() || code.isEmpty()) {
                mErrorMessage.value = "请输入手机号和验证码"
                return
            }
        }
        val setPwd = SetPwd()
        setPwd.phone = phone
        setPwd.code = code
        setPwd.new_password = MD5Util.getMD5Str(pwd)
        if(isFirst) {
            setPwd.password = MD5Util.getMD5Str(pwd)
        }
        // Sent as a PUT with the inherited headers and a Gson-built JSON body, and the result goes
        // to setPwdState.
        ZHttp.putWithHeader(if(isFirst) { "https://app.vendor.example/api/v1/login/set_password" } else { "https://app.vendor.example/api/v1/login/update_pass" },headers,Gson().toJson(setPwd),object :
            ZResponse<BaseReplyBean>() {
            override fun onSuccess(
                response: Response,
                resObj: BaseReplyBean
            ) {
                mSetPwdState.value = resObj.isSuccess()
                if(!resObj.isSuccess()) {
                    mErrorMessage.value = resObj.message
                }
            }

            override fun onError(
                code: Int,
                error: String
            ) {
                super.onError(code, error)
                mErrorMessage.value = error
            }

        })
    }
    /**
     * Works like sendSmsCode but sends bzty 2 and does not record mPhone. Its callbacks declare
     * non-null parameters, where sendSmsCode's allow null.
     */
    fun sendSmsCodeForPwd(phone: String) {
        if(phone.isEmpty()) {
            mErrorMessage.value = "请输入手机号"
            return
        }
        if(!"^1[3-9]\\d{9}$".toRegex().matches(phone)) {
            mErrorMessage.value = "请输入正确的手机号"
            return
        }
        val codeRequestBean = CodeRequestBean()
        codeRequestBean.tel = phone
        codeRequestBean.bzty = 2
        ZHttp.postJson("https://app.vendor.example/api/v1/login/code",codeRequestBean,object : ZResponse<BaseReplyBean>() {
            override fun onSuccess(response: Response, resObj: BaseReplyBean) {
                mSendState.value = resObj.isSuccess()
                if(!resObj.isSuccess()) {
                    mErrorMessage.value = resObj.message
                }
            }

            override fun onError(code: Int, error: String) {
                super.onError(code, error)
                mErrorMessage.value = error
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
    }
}

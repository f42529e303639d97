/*
 * Form state for the login screen: phone, SMS code and password are ObservableFields for data
 * binding, while the countdown and agreement flags are LiveData created lazily on first access.
 */
package com.brimeno.yx485.ui.login.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoginViewModel: ViewModel() {
    /**
     * 手机号
     */
    var phone = ObservableField<String>("")

    /**
     * 短信验证码
     */
    var smsCode = ObservableField<String>("")

    /**
     * 登录密码
     */
    var pwd = ObservableField<String>("")

    /**
     * 验证码失效剩余时间
     */
    val lessTimeSecond by lazy { MutableLiveData<Int>(0) }

    /**
     * 已阅读《用户协议》与《隐私声明》
     */
    val isRead by lazy { MutableLiveData(false)  }

    /**
     * 是否是重置密码，单独设置属性用于ui资源显示
     */
    var isResetPwd = ObservableField(false)

    /**
     * 清除输入
     * @param clearPhone 是否清除手机号
     */
    fun clear(clearPhone: Boolean) {
        if (clearPhone) {
            // Cleared fields become null, not the empty initial value, so readers of get() must
            // handle null.
            phone.set(null)
        }
        // The SMS code is cleared on every call, but the password field is never touched here.
        smsCode.set(null)
    }
}

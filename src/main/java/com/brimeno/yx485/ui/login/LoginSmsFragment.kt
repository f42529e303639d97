/*
 * Runs the SMS-code login screen. It binds the activity-scoped LoginViewModel to the layout,
 * clears the code and prefills the phone from the last login record. Clicks on five views go
 * through onClickLimit, which requests a code, logs in, toggles policy agreement or opens an
 * agreement page. The navigation bar's right button switches to password login. A successful login
 * saves the session, records an SMS login and finishes into MainActivity.
 */
package com.brimeno.yx485.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.base.LoginViewModelFactory
import com.brimeno.yx485.databinding.FraLoginSmsV1Binding
import com.brimeno.yx485.net.getSms
import com.brimeno.yx485.net.loginViaSMS
import com.brimeno.yx485.net.SmsLimit
import com.brimeno.yx485.ui.login.model.LoginRecord
import com.brimeno.yx485.ui.login.model.LoginType
import com.brimeno.yx485.ui.login.model.LoginViewModel
import com.brimeno.yx485.ui.main.MainActivity
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.finishGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

class LoginSmsFragment : BaseFragmentV1<FraLoginSmsV1Binding>(), ClickLimitListener {

    /**
     * Scoped to the activity, so the password fragment reached from here shares the same phone,
     * code and agreement state.
     */
    private val loginViewModel: LoginViewModel by activityViewModels {
        LoginViewModelFactory()
    }

    override fun getLayoutId() = R.layout.fra_login_sms_v1

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        initBinding(binding)
        initializeViews()
    }

    private fun initBinding(binding: FraLoginSmsV1Binding) {
        this.binding.vm = loginViewModel
        // The code is reset on every view creation, while the phone comes from the last stored
        // login of any type; it is null when no record exists.
        loginViewModel.smsCode.set("")
        loginViewModel.phone.set(LocalData.lastLoginRecord?.phone)
    }

    private fun initializeViews() {
        binding.run {
            // The fragment is the single listener, and onClickLimit tells the views apart by
            // identity.
            val clickLimitListener = this@LoginSmsFragment
            btnGetSms.setClickLimitListener(clickLimitListener)
            btnLogin.setClickLimitListener(clickLimitListener)
            tvSa.setClickLimitListener(clickLimitListener)
            tvPp.setClickLimitListener(clickLimitListener)
            llReadPolicy.setClickLimitListener(clickLimitListener)

            nb.setRightClickListener {
                // Agreement is reset before switching screens; clear gets true when the phone is
                // not exactly 11 characters, and is skipped entirely when the phone is null.
                loginViewModel.isRead.postValue(false)
                loginViewModel.phone.get()?.let { loginViewModel.clear(it.length != 11) }
                findNavController().navigate(R.id.action_loginSmsFragment_to_loginPwdFragment)
            }
        }
    }

    private fun getSmsCode() {
        LogUtils.w("getSmsCode: 无短信频率限制!!!!!!!!!!!!!!!")
        LocalData.lastGetCodeTime = curTime
        scopeNetLife {
            getSms(loginViewModel.phone.get(), SmsLimit.LOGIN)
                .await().apply {
                    // A toast appears only on success; a failed request shows nothing here.
                    if (isSucceed) {
                        LocalData.lastGetCodeTime = curTime
                        TipUtils.toast(getString(R.string.sms_has_been_sent))
                    }
                }
        }
    }

    private fun login() {
        // If the agreement flag has no value yet, tapping login does nothing at all.
        val read = loginViewModel.isRead.value ?: return
        if (read) {
            // The dialog cannot be dismissed by the user, and the request is sent only after a 500
            // ms pause.
            scopeDialog(cancelable = false) {
                delay(500)
                loginViaSMS(loginViewModel.phone.get(), loginViewModel.smsCode.get())
                    .await().apply {
                    // Runs only after await returns a result, so a failed request skips saving,
                    // recording and navigation.
                    saveLocal()
                    (act as LoginActivity).isTokenInvalid = false
                    LocalData.lastLoginRecord =
                        LoginRecord(loginViewModel.phone.get(), null, LoginType.SMS)
                    act.finishGoTo(MainActivity::class.java)
                }
            }
        } else {
            TipUtils.toast(getString(R.string.please_read))
        }
    }

    override fun onClickLimit(view: View) {
        when (view) {
            binding.btnGetSms -> getSmsCode()
            binding.btnLogin -> login()
            // Flips the current flag; postValue applies it asynchronously on the main thread, so
            // an immediate read may still see the old value.
            binding.llReadPolicy -> loginViewModel.isRead.postValue(!loginViewModel.isRead.value!!)
            binding.tvSa -> act.clearGoTo(WebActivity.getNewWebIntent(
                act, "https://app.vendor.example/#/ServiceAgreement",
                "用户协议"
            ))
            binding.tvPp -> act.clearGoTo(WebActivity.getNewWebIntent(
                act, "https://app.vendor.example/#/PrivacyPolicy",
                "隐私政策"
            ))
        }
    }

}

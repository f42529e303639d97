/*
 * Resets the password by requesting an SMS code and then submitting the phone, code and new
 * password. The activity-scoped LoginViewModel holds those fields through data binding. Its
 * isResetPwd flag decides whether the phone is prefilled from the cached user and locked, and how
 * the screen exits. Both buttons go through the click-limit listener into onClickLimit, which
 * starts either the SMS request or the reset call.
 */
package com.brimeno.yx485.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.R
import com.brimeno.yx485.base.ApiHost
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.base.LoginViewModelFactory
import com.brimeno.yx485.databinding.FraResetPwdBinding
import com.brimeno.yx485.net.SmsLimit
import com.brimeno.yx485.net.getSms
import com.brimeno.yx485.net.resetPwd
import com.brimeno.yx485.ui.login.model.LoginViewModel
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

class ResetPwdFragment : BaseFragmentV1<FraResetPwdBinding>(), ClickLimitListener {
    /**
     * Scoped to the activity, so values such as the phone entered on an earlier screen of the same
     * activity are shared here.
     */
    private val loginViewModel by activityViewModels<LoginViewModel> {
        LoginViewModelFactory()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.vm = loginViewModel
        // The shared model outlives this fragment, so code and password from a previous visit are
        // cleared first.
        loginViewModel.smsCode.set("")
        loginViewModel.pwd.set("")
        binding.nb.setLeftClickListener {
            goBack()
        }
        // get() may return null, and null is treated the same as false.
        if (loginViewModel.isResetPwd.get() == true) {
            binding.etPhone.setText(LocalData.userData.value?.phone)
            binding.etPhone.setTextColor(resources.getColor(R.color.main_sub_text_color, null))
            binding.etPhone.isEnabled = false
        }
        binding.btnGetSms.setClickLimitListener(this)
        binding.btnConfirm.setClickLimitListener(this)

        //test
        binding.tvTitle.setOnClickListener {
            if ("22230920" == binding.etPhone.text.toString()) {
                debugModeCount++
                if(debugModeCount >= 10) {
                    LocalData.apiHost = if(LocalData.apiHost == ApiHost.TEST_HOST) ApiHost.PRODUCE_HOST else ApiHost.TEST_HOST
                    TipUtils.toast("已切换到${LocalData.apiHost.hostName},请重启程序")
                    debugModeCount = 0
                    LocalData.logout()
                }
            }
        }
    }
    private var debugModeCount = 0

    private fun getSmsCode() {
        LogUtils.w("getSmsCode: 无短信频率限制!!!!!!!!!!!!!!!")
        // The time is stamped before the request is sent and again when it succeeds.
        LocalData.lastGetCodeTime = curTime
        scopeNetLife {
            getSms(binding.etPhone.text.toString(), SmsLimit.RESET_PWD).await().let {
                if(it.isSucceed) {
                    LocalData.lastGetCodeTime = curTime
                    TipUtils.toast(getString(R.string.sms_has_been_sent))
                }
            }
        }
    }

    private fun confirmResetPwd() {
        // Runs under a dialog the user cannot cancel. If await throws, the toast and goBack never
        // run and the screen stays open.
        scopeDialog(cancelable = false) {
            delay(500)
            // Each cast fails if its field holds null.
            resetPwd(loginViewModel.phone.get() as String, loginViewModel.smsCode.get() as String, loginViewModel.pwd.get() as String).await()
            TipUtils.toast(getString(R.string.set_success))
            goBack()
        }
    }

    override fun onClickLimit(view: View) {
        when(view) {
            binding.btnGetSms -> {
                getSmsCode()
            }
            binding.btnConfirm -> {
                confirmResetPwd()
            }
        }
    }

    private fun goBack() {
        // In reset mode the whole activity closes; otherwise only the previous navigation
        // destination is restored.
        if (loginViewModel.isResetPwd.get() == true) {
            act.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_reset_pwd
    }
}

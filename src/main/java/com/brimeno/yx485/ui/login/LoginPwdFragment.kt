/*
 * Runs the password login screen, reading and writing phone, password and agreement state in a
 * LoginViewModel shared with the host activity's other fragments. initView fills the fields from
 * the last saved login record and routes every clickable view through the click limit listener
 * into onClickLimit, which dispatches on the tapped view. A login needs the agreement flag to be
 * true. It then calls loginViaPwd, stores the result, saves the credentials as the new last record
 * and moves to MainActivity.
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
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.base.LoginViewModelFactory
import com.brimeno.yx485.databinding.FraLoginPwdV1Binding
import com.brimeno.yx485.net.loginViaPwd
import com.brimeno.yx485.ui.login.model.LoginRecord
import com.brimeno.yx485.ui.login.model.LoginType
import com.brimeno.yx485.ui.login.model.LoginViewModel
import com.brimeno.yx485.ui.main.MainActivity
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.finishGoTo
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

class LoginPwdFragment : BaseFragmentV1<FraLoginPwdV1Binding>(), ClickLimitListener {
    override fun getLayoutId() = R.layout.fra_login_pwd_v1
    /**
     * Scoped to the activity, so phone, password and read flag persist when navigating to the
     * reset fragment and back.
     */
    private val loginViewModel: LoginViewModel by activityViewModels { LoginViewModelFactory() }
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, s: Bundle?) {
        binding.vm = loginViewModel
        // With no previous record both fields are set to null and start empty.
        loginViewModel.phone.set(LocalData.lastLoginRecord?.phone)
        loginViewModel.pwd.set(LocalData.lastLoginRecord?.pwd)
        binding.nb.setRightClickListener {
            // Resets agreement consent before leaving, so returning requires ticking it again.
            loginViewModel.isRead.postValue(false)
            findNavController().popBackStack()
        }
        binding.llResetPwd.setClickLimitListener(this)
        binding.btnLogin.setClickLimitListener(this)
        binding.tvSa.setClickLimitListener(this)
        binding.tvPp.setClickLimitListener(this)
        binding.llReadPolicy.setClickLimitListener(this)
    }

    override fun onClickLimit(v: View) {
        when(v) {
            binding.llResetPwd -> {
                loginViewModel.phone.get()?.let {
                    // Passes true when the phone isn't exactly 11 characters, e.g. a 10-digit
                    // entry; with a null phone clear is skipped entirely.
                    loginViewModel.clear(it.length != 11)
                }
                findNavController().navigate(R.id.action_loginPwdFragment_to_resetPwdFragment)
            }
            binding.btnLogin -> {
                // nothing happens while the read state is still unset
                val read = loginViewModel.isRead.value ?: return
                if (!read) {
                    TipUtils.toast(getString(R.string.please_read))
                    return
                }
                // Non-cancelable so the dialog can't be dismissed mid-request; if the request or
                // await throws, the remaining steps don't run.
                scopeDialog(cancelable = false) {
                    delay(500)
                    loginViaPwd(loginViewModel.phone.get(),loginViewModel.pwd.get()  ).await().saveLocal()
                    (act as LoginActivity).isTokenInvalid = false

                    // Saved only after a successful login, so the next visit prefills these
                    // credentials.
                    LoginRecord(loginViewModel.phone.get(),loginViewModel.pwd.get(), LoginType.PWD).save()
                    act.finishGoTo(MainActivity::class.java)
                }
            }
            binding.llReadPolicy -> {
                // postValue applies asynchronously, so reading isRead right after this still sees
                // the old value.
                loginViewModel.isRead.postValue(loginViewModel.isRead.value!!.not())
            }
            binding.tvSa -> {
                act.clearGoTo(
                    WebActivity.getNewWebIntent(
                        act,
                        "https://app.company.example/#/ServiceAgreement",
                        "用户协议"
                    )
                )
            }
            binding.tvPp -> {
                act.clearGoTo(
                    WebActivity.getNewWebIntent(
                        act,
                        "https://app.company.example/#/PrivacyPolicy",
                        "隐私政策"
                    )
                )
            }
        }
    }
}

/*
 * Login screen that hosts a navigation graph of login fragments and shares one `LoginViewModel`
 * with them. `initView` sets up the bars, creates the view model, starts a loop that counts down
 * the code-request cooldown, and shows the agreement dialog on first install. `onStart` then picks
 * the starting fragment from the intent and the last login record. The agreement flag in
 * `LocalData` gates the update check: the version observer skips it until the user agrees, and the
 * dialog's confirm button runs it afterwards.
 */
package com.brimeno.yx485.ui.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import com.gyf.immersionbar.ImmersionBar
import com.lorvalin.iosdialog.IAlertDialog
import com.lorvalin.iosdialog.ICustomDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.AppManager
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.ActLoginBinding
import com.brimeno.yx485.ui.login.model.LoginType
import com.brimeno.yx485.ui.login.model.LoginViewModel
import com.brimeno.yx485.util.checkUpdate
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.curTime
import com.brimeno.yx485.ui.web.WebActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<ActLoginBinding>() {

    companion object {
        const val RESET_PWD = "resetPwd"
        const val TOKEN_INVALID = "tokenInvalid"
    }

    /**
     * Handle of the countdown coroutine. It starts as a bare `Job` and is replaced when
     * `checkTime` launches.
     */
    private var checkTimeJob: Job = Job()
    /**
     * Set from the `RESET_PWD` extra on every `onStart` and mirrored into `loginVM.isResetPwd`.
     */
    var isResetPwd = false
    var isTokenInvalid = false
    private lateinit var loginVM: LoginViewModel

    private var dialog: IAlertDialog? = null

    override fun getLayoutId() = R.layout.act_login

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.v)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.main_bg_color)
            statusBarDarkFont(true)
            init()
        }

        loginVM = ViewModelProvider(this).get(LoginViewModel::class.java)
        isTokenInvalid = intent.getBooleanExtra(TOKEN_INVALID, false)
        checkTime()
        if (LocalData.firstTimeInstallApp) {
            showAgreementDialog()
        }
        // While the first install is pending, the dialog's confirm handler does the update check
        // instead.
        LocalData.appVersionData.observe(this) {
            if (!LocalData.firstTimeInstallApp) {
                this@LoginActivity.checkUpdate(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The extra is read on every start, so a new intent's value takes effect here.
        isResetPwd = intent.getBooleanExtra(RESET_PWD, false)
        loginVM.isResetPwd.set(isResetPwd)
        if (isResetPwd) {
            // Reset mode skips the switch to password login below.
            findNavController(R.id.fcv).navigate(R.id.resetPwdFragment)
            return
        }
        // The action lookup makes sure the current destination owns the action, so a repeated
        // `onStart` does not navigate twice or throw.
        if (LocalData.lastLoginRecord?.loginType == LoginType.PWD &&
            findNavController(R.id.fcv).currentDestination
                ?.getAction(R.id.action_loginSmsFragment_to_loginPwdFragment) != null
        ) {
            findNavController(R.id.fcv)
                .navigate(R.id.action_loginSmsFragment_to_loginPwdFragment)
        }
    }

    /** 每秒刷新获取验证码的剩余等待秒数 */
    private fun checkTime() {
        // Because it runs on the IO dispatcher, the loop must use `postValue` rather than
        // `setValue`.
        checkTimeJob = lifecycleScope.launch(Dispatchers.IO) {
            while (!isFinishing) {
                // The cooldown is 60 seconds, clamped at zero. For example, 15 seconds after the
                // last request this posts 45, and after 70 seconds it posts 0.
                val diffSecond = ((60 - ((curTime - LocalData.lastGetCodeTime) / 1000)).coerceAtLeast(0))
                // Posts only when the value changes, so observers are not woken every second with
                // the same number.
                if (loginVM.lessTimeSecond.value == null || loginVM.lessTimeSecond.value != diffSecond.toInt()) {
                    loginVM.lessTimeSecond.postValue(diffSecond.toInt())
                }
                delay(1000)
            }
        }
    }

    override fun onBackPressed() {
        // In reset-only mode the activity exists just for the reset, so back closes it.
        if (loginVM.isResetPwd.get() == true) {
            finish()
            return
        }
        val nav = findNavController(R.id.fcv)
        if (nav.currentDestination?.id == R.id.resetPwdFragment) {
            nav.popBackStack()
            return
        } else {
            // Otherwise back sends the task to the background instead of destroying the login
            // screen.
            moveTaskToBack(true)
            return
        }
    }

    private fun showAgreementDialog() {
        dialog?.dismiss()
        ICustomDialog.build(this).apply {
            // Touches outside the dialog do not close it, so the user must agree or disagree.
            setCancelOutside(false)
            setAlpha(1f).setWidthScale(0.7f)
                .setBackgroundColorRes(R.color.white)
                .setView(R.layout.dialog_simple_msg)
                .setOnViewHandler { holder, dialog ->
                    holder.setText(R.id.tv_title, R.string.agreement_title)
                    val msg = getString(R.string.agreement_dialog_msg)
                        .toClickSpan(97..103, getColor(R.color.login_btn_color)) {
                            this@LoginActivity.clearGoTo(WebActivity.getNewWebIntent(this@LoginActivity, "https://app.service.example/#/ServiceAgreement", "用户协议"))
                        }.toClickSpan(104..110, getColor(R.color.login_btn_color)) {
                            this@LoginActivity.clearGoTo(WebActivity.getNewWebIntent(this@LoginActivity, "https://app.service.example/#/PrivacyPolicy", "隐私政策"))
                        }
                    holder.getView<TextView>(R.id.tv_msg).apply {
                        // `ClickableSpan`s only receive taps when the `TextView` uses
                        // `LinkMovementMethod`.
                        movementMethod = LinkMovementMethod.getInstance()
                        text = msg
                    }
                    holder.setTextColor(R.id.btnConfirm, getColor(R.color.warning))
                    holder.setText(R.id.btnConfirm, getString(R.string.agree))
                    holder.setText(R.id.btnCancel, getString(R.string.disagree))
                    holder.setOnClickListener(R.id.btnCancel) {
                        dialog.dismiss()
                        // Disagreeing exits the whole app.
                        AppManager.instance.appExit()
                    }
                    holder.setOnClickListener(R.id.btnConfirm) {
                        dialog.dismiss()
                        // Clearing the flag lets the version observer in `initView` run later
                        // update checks.
                        LocalData.firstTimeInstallApp = false
                        loginVM.isRead.postValue(true)
                        // This runs the update check that the observer skipped while the agreement
                        // was pending.
                        LocalData.appVersionData.value?.run {
                            if (this.needUpdate) {
                                this@LoginActivity.checkUpdate(this)
                            }
                        }
                    }
                }.show()
        }
    }
}

/*
 * Sets a password for the logged-in user. The password is checked locally for length and a
 * matching confirmation, then sent with setPwd. On success the cached user is marked as having a
 * password and the activity closes.
 */
package com.brimeno.yx485.ui.login

import android.os.Bundle
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.gyf.immersionbar.ImmersionBar
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.ActSetPwdV1Binding
import com.brimeno.yx485.net.setPwd
import com.brimeno.yx485.util.setClickLimitListener

class SetPwdActivity : BaseActivity<ActSetPwdV1Binding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            // Gives the status bar its own view so the transparent bar overlays binding.v.
            statusBarView(binding.v)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.main_bg_color)
            statusBarDarkFont(true)
        }.init()
        binding.nb.setLeftClickListener { finish() }
        binding.btnConfirm.setClickLimitListener {
            // Null text counts as length 0, so an empty field also fails the six-character
            // minimum.
            if ((binding.etPwd.text?.length?:0) < 6) {
                TipUtils.toast(getString(R.string.set_6_pwd))
                return@setClickLimitListener
            }
            if(binding.etPwd.text.toString() != binding.etConfirmPwd.text.toString()) {
                TipUtils.toast(getString(R.string.pwd_dont_match))
                return@setClickLimitListener
            }
            // If setPwd throws, the cached flag stays unchanged and the activity remains open.
            scopeDialog(cancelable = false) {
                setPwd(binding.etPwd.text.toString()).await()
                TipUtils.toast(getString(R.string.set_success))
                // Changes the cached user object and reposts it, so observers of userData see
                // setPwd as true. Nothing happens if no user is cached.
                LocalData.userData.value?.let {
                    it.setPwd = true
                    LocalData.userData.postValue(it)
                }
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.act_set_pwd_v1
    }
}

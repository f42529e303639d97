/*
 * Builds the settings screen: it styles the system bars, closes the screen from the navigation
 * bar's left button, starts an update check when the update row is tapped, and shows a fixed
 * version string.
 */
package com.brimeno.yx485.ui.mine

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.ActSettingBinding
import com.brimeno.yx485.util.checkUpdate
import com.brimeno.yx485.util.setClickLimitListener

class SettingActivity : BaseActivity<ActSettingBinding>() {
    override fun getLayoutId() = R.layout.act_setting
    override fun initView(savedInstanceState: Bundle?) {
        // binding.v is sized to the status bar and the bar is made transparent with dark icons, so
        // the view's own background shows through while the navigation bar stays white.
        ImmersionBar.with(this, false).run {
            statusBarView(binding.v)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        binding.nb.setLeftClickListener {
            finish()
        }
        binding.llUpdate.setClickLimitListener {
            checkUpdate(LocalData.appVersionData.value, true)
        }
        // The version is a literal rather than read from the package info, so it does not follow
        // the build's own version.
        binding.ver = "1.1.5"
    }
}

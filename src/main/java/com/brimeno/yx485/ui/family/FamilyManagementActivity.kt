/*
 * Hosts the family management screens and only styles the system bars: a transparent status bar
 * with dark text drawn over binding.v, and the main background color on the navigation bar.
 */
package com.brimeno.yx485.ui.family

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.databinding.ActFamilyManagementBinding

/**
 *  家庭管理界面
 */
class FamilyManagementActivity : BaseActivity<ActFamilyManagementBinding>() {

    override fun getLayoutId() = R.layout.act_family_management

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarView(binding.v) //状态栏tintView
            .statusBarColor(R.color.transparent) // 状态栏颜色
            .navigationBarColor(R.color.main_bg_color) // 底部NavigationBar颜色
            .statusBarDarkFont(true) // 状态栏字体是深色
            .init()
    }
}

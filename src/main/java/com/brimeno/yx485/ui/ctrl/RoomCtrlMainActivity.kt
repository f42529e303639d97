/*
 * Hosts the room control screen: it reads a RoomData from the launching intent and posts it to an
 * activity-scoped RoomCtrlViewModel, then routes by the room's code. Codes that RoomUtils reports
 * as infrared, draught, water system, FTS or TH close this activity and open WebActivity on a page
 * keyed by recordId (infrared also adds code). Other codes stay on the navigation graph:
 * non-master codes jump to the sub-room fragment and master codes keep the start destination. Back
 * presses pop only from the room settings page.
 */
package com.brimeno.yx485.ui.ctrl

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.gyf.immersionbar.ImmersionBar
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.bean.RoomData
import com.brimeno.yx485.databinding.ActRoomCtrlMainBinding
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.RoomUtils

class RoomCtrlMainActivity : BaseActivity<ActRoomCtrlMainBinding>() {
    companion object {
        /**
         * Intent extra key for the Serializable RoomData; without it the activity finishes at
         * once.
         */
        const val ROOM_DATA = "roomData"
    }

    /**
     * Not private and set in initView, so reading it before initView runs throws.
     */
    lateinit var roomCtrlViewModel: RoomCtrlViewModel
    private lateinit var navController: NavController

    override fun getLayoutId() = R.layout.act_room_ctrl_main

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.v)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.main_bg_color)
            statusBarDarkFont(true)
            init()
        }
        val navHost = supportFragmentManager.findFragmentById(R.id.fcv) as NavHostFragment
        navController = navHost.navController
        // Scoped to this activity, so any fragment that asks its activity for RoomCtrlViewModel
        // gets this same roomData.
        roomCtrlViewModel = ViewModelProvider(this)[RoomCtrlViewModel::class.java]
        // The run block finishes and returns from initView when the extra is absent, so the cast
        // only ever sees a non-null value.
        val data = (intent.getSerializableExtra(ROOM_DATA) ?: run {
            //当前无房间数据，直接关闭页面
            finish()
            return
        }) as RoomData
        // postValue delivers on the main thread later, so observers get the data after initView
        // returns.
        roomCtrlViewModel.roomData.postValue(data)

        // 以下类型的设备由网页控制
        if (RoomUtils.isInfrared(data.code)) {
            // finish() does not end this method, so return after redirecting to skip the later
            // checks and the navigation below.
            finish()
            clearGoTo(
                WebActivity.getNewWebIntent(
                    this@RoomCtrlMainActivity,
                    "https://app.vendor.example/#/deviceManage/${data.recordId}/${data.code}",
                    ""
                )
            )
            return
        }

        if (RoomUtils.isDRAUGHT(data.code)) {
            finish()
            clearGoTo(
                WebActivity.getNewWebIntent(
                    this@RoomCtrlMainActivity,
                    "https://app.vendor.example/#/airDistributionBox/${data.recordId}",
                    ""
                )
            )
            return
        }

        if (RoomUtils.isWaterSystem(data.code)) {
            finish()
            clearGoTo(
                WebActivity.getNewWebIntent(
                    this@RoomCtrlMainActivity,
                    "https://app.vendor.example/#/waterSystem/${data.recordId}",
                    ""
                )
            )
            return
        }

        if (RoomUtils.isFTS(data.code)) {
            finish()
            clearGoTo(
                WebActivity.getNewWebIntent(
                    this@RoomCtrlMainActivity,
                    "https://app.vendor.example/#/splitTypeDetail/${data.recordId}",
                    ""
                )
            )
            return
        }

        if (RoomUtils.isTH(data.code)) {
            finish()
            clearGoTo(
                WebActivity.getNewWebIntent(
                    this@RoomCtrlMainActivity,
                    "https://app.vendor.example/#/sensorData/${data.recordId}",
                    ""
                )
            )
            return
        }

        // Reached only when no web check matched, e.g. a non-web, non-master code opens
        // subRoomCtrlFragment.
        if (!RoomUtils.isMaster(data.code)) {
            navController.navigate(R.id.subRoomCtrlFragment)
        }
    }

    override fun onBackPressed() {
        // Matches on the class name inside the destination's toString text, so only that page
        // pops; any other destination finishes the activity.
        if (navController.currentDestination.toString().contains(RoomSettingFragment::class.java.name))   //在房间设置页时返回上一页，否则关闭页面
            navController.popBackStack()
        else finish()
    }
}

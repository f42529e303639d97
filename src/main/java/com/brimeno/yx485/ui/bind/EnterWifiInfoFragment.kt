/*
 * Lets the user confirm the Wi-Fi network that will be used for binding. Each time the fragment
 * resumes, it reads the current connection info and strips the quotes from the SSID. It then
 * stores the SSID in the activity-scoped BindViewModel and shows a warning when the link is on the
 * 5 GHz band. If no network is connected, a dialog offers to open the system Wi-Fi settings, and
 * returning from there re-runs the check through onResume. Next navigates on to the bind step.
 */
package com.brimeno.yx485.ui.bind

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.BindModelFactory
import com.brimeno.yx485.databinding.FraEnterWifiInfoBinding
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.goToSystemWifiSetting
import com.brimeno.yx485.util.setClickLimitListener

class EnterWifiInfoFragment : BaseFragmentV1<FraEnterWifiInfoBinding>() {
    /**
     * Because the ViewModel is scoped to the activity, the same instance is shared with the host's
     * other fragments, so the SSID set here reaches the bind step.
     */
    private val bindViewModel: BindViewModel by activityViewModels { BindModelFactory() }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding.vm = bindViewModel

        binding.tvChangeWifi.setClickLimitListener {
            act.goToSystemWifiSetting(true)
        }
        binding.btnNext.setClickLimitListener {
            findNavController().navigate(R.id.action_enterWifiInfoFragment_to_bindFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_enter_wifi_info

    override fun onResume() {
        super.onResume()
        (act as BindActivity).setNBTitle(getString(R.string.sel_wifi))
        val wifiManager =
            act.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The lateinit field must be assigned before getWifiInfo, because getSSID and
        // is5GWifiConnected read it; refreshing it on every resume picks up changes made in system
        // settings.
        wifiInfo = wifiManager.connectionInfo

        getWifiInfo()
    }

    private lateinit var wifiInfo: WifiInfo
    private fun checkWifiInfoIsOk(): Boolean {
        val ssid = getSSID()
        // The case-insensitive match catches the placeholder SSID that Android reports when no
        // network is connected.
        if (!ssid.contains("unknown ssid", true)) return true
        LogUtils.e("没有连接到 Wifi")
        IAlertDialog.build(this@EnterWifiInfoFragment)
            .setTitle(R.string.hint)
            .setMessage(R.string.not_connect_wifi)
            .setCancelOutside(false)
            .setNegButtonText(R.string.got_it)
            .setNegClickListener { it.dismiss() }
            .setDismissible(false)
            .setAlpha(1f)
            .setPosButtonText(R.string.go_setting)
            .setPosClickListener {
                act.goToSystemWifiSetting(true)
                it.dismiss()
            }
            .show()
        // Returning false makes getWifiInfo stop early, leaving the stored SSID and the 5G hint
        // unchanged.
        return false
    }

    private fun is5GWifiConnected(): Boolean {
        val frequency = wifiInfo.frequency

        // For example, 5180 MHz (channel 36) falls in this range and shows the hint, while 2437
        // MHz (channel 6) hides it.
        return frequency in 4900..5900
    }

    private fun getWifiInfo() {
        if (!checkWifiInfoIsOk()) return;
        val ssid: String = getSSID()
        bindViewModel.wifiSsid.set(ssid)
        if (is5GWifiConnected()) {
            binding.tv5gErr.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the hint's space, so the layout does not shift when it toggles.
            binding.tv5gErr.visibility = View.INVISIBLE
        }
    }

    // Strips the surrounding quotes Android adds to the SSID
    private fun getSSID(): String {
        val len = wifiInfo.ssid.length
        // For example, "\"Home\"" has length 6, so substring(1, 5) returns Home.
        if (wifiInfo.ssid.startsWith("\"") && wifiInfo.ssid.endsWith("\"")) {
            return wifiInfo.ssid.substring(1, len - 1)
        }
        return wifiInfo.ssid
    }
}

/*
 * Lets the user confirm the current Wi-Fi network and type its password before scanning for a
 * device. Each resume reads the connection from WifiManager, strips quotes from the SSID, shows
 * it, and shows a warning on the 5 GHz band. If the SSID reports unknown, a dialog offers the
 * system Wi-Fi settings instead. Next adds the SSID and password to the bundle passed in by
 * newIntent and opens ScanDeviceActivity only if the "ble" permission check passes.
 */
package com.brimeno.yx485.device.view

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.BaseActivity
import com.brimeno.yx485.R
import com.brimeno.yx485.databinding.ActivityOnlineBinding
import com.brimeno.yx485.util.PermissionUtils
import com.zcolin.frame.util.LogUtil

/**
 * 输入wifi信息（ssid和密码）
 */
class EnterWifiInfoActivity : BaseActivity() {
    private lateinit var mBinding: ActivityOnlineBinding
    /**
     * Set in onResume, so every helper that reads it depends on a resume having run first.
     */
    private lateinit var wifiInfo: WifiInfo
    /**
     * Changed only when checkWifiInfoIsOk passes, so an earlier SSID survives a later unknown
     * reading.
     */
    var wifiSsid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOnlineBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.run {
            layoutTitle.btnTitleLeft.setOnClickListener { finish() }
            tvChangeWifi.setOnClickListener { goToSystemWifiSetting(true) }
            btnNext.setOnClickListener { gotoScanDevice() }
        }
    }

    private fun gotoScanDevice() {
        if (TextUtils.isEmpty(wifiSsid)) {
            showMessage("wifi ssid为空")
            return
        }

        var pwd = mBinding.editPwd.text.toString()
        if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入wifi密码")
            return
        }

        // The caller's bundle is reused so its extras travel on with ssid and pwd; a missing extra
        // becomes an empty bundle.
        var bundle = intent.getBundleExtra("bundle")
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putString("ssid", wifiSsid)
        bundle.putString("pwd", pwd)
        // If the check returns false, the click ends here with no message.
        if (PermissionUtils.checkPermissionGranted(this, "ble")) {
            ScanDeviceActivity.newIntent(this, bundle)
        }

    }

    override fun onResume() {
        super.onResume()
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Re-read on every resume, so coming back from the Wi-Fi settings refreshes the SSID and
        // band.
        wifiInfo = wm.connectionInfo
        getWifiInfo()
    }

    private fun checkWifiInfoIsOk(): Boolean {
        // Matches case-insensitively anywhere in the stripped SSID.
        var contains = getSSID().contains("unknown ssid", true)
        if (contains) {
            LogUtil.e("EnterWifiInfoAcitivy", "没有连接到 Wifi")
            IAlertDialog.build(this).setTitle(R.string.hint)
                .setMessage(R.string.not_connect_wifi).setCancelOutside(false)
                .setNegButtonText(R.string.got_it)
                .setNegClickListener { it.dismiss() }.setDismissible(false)
                .setAlpha(1f).setPosButtonText(R.string.go_setting)
                .setPosClickListener {
                    goToSystemWifiSetting(true)
                    it.dismiss()

                }.show()
            return false
        }
        return true
    }

    private fun is5GWifiConnected(): Boolean{
        // Covers 4900 to 5900 MHz inclusive: 5180 gives true and 2437 gives false.
        return wifiInfo.frequency >= 4900 && wifiInfo.frequency < 5901
    }

    private fun getWifiInfo() {
        if (checkWifiInfoIsOk()) {
            wifiSsid = getSSID()
            mBinding.etWifi.setText(wifiSsid)
            if (is5GWifiConnected()) {
                mBinding.tv5gErr.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the warning's space in the layout.
                mBinding.tv5gErr.visibility = View.INVISIBLE
            }
        }

    }

    private fun getSSID(): String {
        var len = wifiInfo.ssid.length
        var startsWith = wifiInfo.ssid.startsWith("\"")
        // Quotes are removed only when both ends have one: "\"Home\"" becomes Home, while "\"Home"
        // is returned as is.
        if (startsWith) {
            var endsWith = wifiInfo.ssid.endsWith("\"")
            if (endsWith) {
                return wifiInfo.ssid.substring(1, len - 1)
            }

        }
        return wifiInfo.ssid
    }

    /**
     * Always builds the intent but starts it only when justGo is true; both callers pass true.
     */
    private fun goToSystemWifiSetting(justGo: Boolean): Intent {
        var intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.flags = FLAG_ACTIVITY_CLEAR_TOP
        if (justGo) {
            startActivity(intent)
        }
        return intent
    }
    companion object{
        /**
         * The bundle is stored under "bundle", which is the key gotoScanDevice reads back.
         */
        fun newIntent(context: Context,bundle: Bundle){
            var intent = Intent(context,EnterWifiInfoActivity::class.java)
            intent.putExtra("bundle",bundle)
            context.startActivity(intent)
        }
    }
}

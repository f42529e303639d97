/*
 * Collects a device name, a device number, a room and, for non-master devices, a chosen master
 * device, then sends them on to the next step of adding a device. The launch bundle under "bundle"
 * is read in initView to prefill fields and set modes; the same bundle is later extended and
 * forwarded. Room and device choices come from BindViewModel LiveData through popup menus and are
 * kept in fields that gotoEnterWifiInfo checks. initData observes errors and the add state and
 * starts the room load.
 */
package com.brimeno.yx485.device.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.BaseActivity
import com.brimeno.yx485.QRCodeActivity
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.DeviceRoomListBean
import com.brimeno.yx485.bean.EditDeviceReplyBean
import com.brimeno.yx485.databinding.ActivityDeviceMessageBinding
import com.brimeno.yx485.device.model.BindViewModel
import com.brimeno.yx485.util.PermissionUtils
import com.brimeno.yx485.widget.CommonPopupWindow
import com.zcolin.frame.util.ActivityUtil
import com.zcolin.frame.util.DisplayUtil

class EnterRoomInfoActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initView and initData, which both depend on it.
     */
    private lateinit var mBiding: ActivityDeviceMessageBinding
    private val mViewModel: BindViewModel by lazy {
        BindViewModel()
    }

    companion object {
        /**
         * Starts the activity itself rather than returning an Intent; the bundle goes under the
         * "bundle" key, which initView and gotoEnterWifiInfo both read.
         */
        fun newIntent(context: Context, bundle: Bundle) {
            val intent = Intent(context, EnterRoomInfoActivity::class.java)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Set only by the room popup; gotoEnterWifiInfo refuses to continue while it is null.
     */
    private var mSelectedRoom: DeviceRoomListBean.RoomBean? = null
    private var mNeedBluetooth = true
    /**
     * Read from "isMaster", defaulting to true; it decides whether the typed number is the master
     * code or a sub-device code.
     */
    private var mIsMaster = true
    private var pickerPopupWindow: CommonPopupWindow? = null
    private var mSelectedMaster: EditDeviceReplyBean.DataBean.DeviceBean? = null
    /**
     * Both codes are filled by verifyDeviceCode just before forwarding; mSubDeviceCode stays null
     * for master devices.
     */
    private var mSubDeviceCode: String? = null
    private var mMasterDeviceCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBiding = ActivityDeviceMessageBinding.inflate(layoutInflater)
        setContentView(mBiding.root)
        initView()
        initData()
    }

    private fun initData() {
        mViewModel.errorMessage.observe(this) {
            showMessage(it)
        }
        mViewModel.addState.observe(this) {
            if (it) {
                showSuccessDialog()
            }
        }
        mViewModel.loadRoomList()
    }

    private var dialog: IAlertDialog? = null
    /**
     * Any earlier dialog is dismissed first, so only one is shown at a time. Outside taps and back
     * cannot close it, so confirming is the only way out.
     */
    private fun showSuccessDialog() {
        dialog?.dismiss()
        dialog = IAlertDialog.build(this).setTitle("添加成功").setCancelOutside(false)
            .setShowNegButton(false).setAlpha(1.0f).setMessage("添加设备成功，点击确定返回列表查看")
            .setPosButtonText(R.string.got_it).setPosClickListener {
                ActivityUtil.backToHome()
            }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    private fun initView() {
        val extras = intent.getBundleExtra("bundle")
        extras?.apply {
            this.getString("device_name")?.run {
                mBiding.editDeviceName.setText(this)
            }
            this.getString("blue_code")?.run {
                // A non-empty blue_code fills the number field and hides the manual code input; an
                // empty one leaves the input visible.
                if (!TextUtils.isEmpty(this)) {
                    mBiding.editTextDeviceNumber.setText(this)
                    mBiding.layoutInputDeviceCode.visibility = View.GONE
                }
            }
            mIsMaster = this.getBoolean("isMaster", true)
            // Only sub-devices need a master, so the picker is shown and the device list loaded
            // just in that case.
            mBiding.editDeviceType.visibility = if (!mIsMaster) View.VISIBLE else View.GONE
            if (!mIsMaster) {
                mViewModel.loadDeviceList(true)
            }
            mNeedBluetooth = this.getBoolean("bluetooth", true)
            mBiding.buttonConfirmAdd.text = if (mNeedBluetooth) "下一步" else "确认添加"
        }
        mBiding.layoutTitle.btnTitleLeft.setOnClickListener {
            finish()
        }
        mBiding.buttonConfirmAdd.setOnClickListener {
            gotoEnterWifiInfo()
        }
        mBiding.editDeviceType.setOnClickListener {
            showDeviceListPopupWindow(mBiding.editDeviceType)
        }
        mBiding.editRoomName.setOnClickListener {
            showRoomListPopupWindow(mBiding.editRoomName)
        }
        mBiding.ivScan.setOnClickListener {
            // The scanner opens only if the "scan" permission check passes at click time.
            if (PermissionUtils.checkPermissionGranted(this, "scan")) {
                openScanner()
            }
        }
    }

    private fun gotoEnterWifiInfo() {
        val deviceName = mBiding.editDeviceName.text.toString()
        // Checks run in order: name, number, room, then master selection; the first failure shows
        // its message and stops.
        if (TextUtils.isEmpty(deviceName)) {
            showMessage("请填写设备名称")
            return
        }
        val deviceNumber = mBiding.editTextDeviceNumber.text.toString()
        if (TextUtils.isEmpty(deviceNumber)) {
            showMessage("设备编号（或者设备blue_code）不能为空")
            return
        }

        if (mSelectedRoom == null) {
            showMessage("请选择房间")
            return
        }
        if (!verifyDeviceCode(deviceNumber)) {
            return
        }
        // Reusing the launch bundle keeps the launcher's extras, such as isMaster and bluetooth,
        // for the next screen; a new Bundle is used if none was passed.
        val bundle: Bundle = intent.getBundleExtra("bundle") ?: Bundle()
        val selectRoom = mSelectedRoom!!
        bundle.apply {
            this.putString("deviceName", deviceName)
            this.putString("deviceNumber", mMasterDeviceCode)
            this.putString("subDeviceCode", mSubDeviceCode)
            this.putString("room_name", selectRoom.name)
            this.putString("home_id", selectRoom.home_id)
            this.putString("room_id", selectRoom.record_id)
        }
        // With bluetooth true the flow goes to EnterWifiInfoActivity after the "enterWifi" check;
        // otherwise it goes to ScanDeviceActivity after the "ble" check.
        if (mNeedBluetooth) {
            if (PermissionUtils.checkPermissionGranted(
                    this,
                    "enterWifi"
                )
            ) {
                EnterWifiInfoActivity.newIntent(this, bundle)
            }
        } else {
            if (PermissionUtils.checkPermissionGranted(this, "ble")) {
                ScanDeviceActivity.newIntent(this, bundle)
            }
        }
    }

    /**
     * For a master, typed "A1" becomes mMasterDeviceCode. For a sub-device with master code "M9",
     * mMasterDeviceCode is "M9" and mSubDeviceCode is "A1"; with no master chosen it returns
     * false.
     */
    private fun verifyDeviceCode(deviceNumber: String): Boolean {
        if (mIsMaster) {
            mMasterDeviceCode = deviceNumber
            return true
        }
        val bean = mSelectedMaster
        if (bean == null) {
            showMessage("请先选择主控设备")
            return false
        }
        mMasterDeviceCode = bean.device_code
        mSubDeviceCode = deviceNumber
        return true
    }

    private fun openScanner() {
        // Request code 1000 is sent, but onActivityResult branches only on resultCode.
        startActivityForResult(Intent(this, QRCodeActivity::class.java), 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK with a "SCAN_RESULT" extra overwrites the number field; other results are
        // ignored.
        when (resultCode) {
            RESULT_OK -> {
                val result = data?.getStringExtra("SCAN_RESULT")
                Log.d("SCAN_RESULT", "onActivityResult: $result")
                result?.apply {
                    mBiding.editTextDeviceNumber.setText(this)
                }
            }
        }
    }

    fun showDeviceListPopupWindow(view: TextView) {
        // A null list, meaning not yet loaded, returns silently, while an empty list shows a
        // message.
        val deviceList = mViewModel.getDeviceList().value ?: return
        if (deviceList.isEmpty()) {
            showMessage("主控设备列表数据为空")
            return
        }
        // Each call builds a new popup and replaces the field, so onDestroy dismisses only the
        // latest one.
        pickerPopupWindow = CommonPopupWindow(this, true)
        deviceList.forEach { device ->
            pickerPopupWindow!!.addMenuItem(
                device.name
            ) {
                mSelectedMaster = device
                mBiding.editDeviceType.text = device.name
                mBiding.editDeviceType.setTextColor(getColor(R.color.black_1E))
            }
        }
        // The popup is anchored to the tapped view, shifted 16dp horizontally.
        pickerPopupWindow!!.show(view, DisplayUtil.dip2px(this, 16f), 0)
    }

    fun showRoomListPopupWindow(view: TextView) {
        val roomList = mViewModel.getRoomList().value ?: return
        if (roomList.isEmpty()) {
            showMessage("当前房间列表数据为空")
            return
        }
        pickerPopupWindow = CommonPopupWindow(this, true)
        roomList.forEach { room ->
            pickerPopupWindow!!.addMenuItem(
                room.name
            ) {
                mSelectedRoom = room
                mBiding.editRoomName.text = room.name
                mBiding.editRoomName.setTextColor(getColor(R.color.black_1E))
            }
        }
        pickerPopupWindow!!.show(view, DisplayUtil.dip2px(this, 16f), 0)
    }

    /**
     * Dismissing the popup before super.onDestroy keeps it from outliving the activity window.
     */
    override fun onDestroy() {
        if (pickerPopupWindow != null) {
            pickerPopupWindow!!.dismiss()
            pickerPopupWindow = null
        }
        super.onDestroy()
    }

}

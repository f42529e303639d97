/*
 * Checks runtime permissions for one of several named actions and, when some are missing, walks
 * the user through a chain of alert dialogs that all share one field. checkPermissionGranted
 * builds the permission list for the action and keeps only the denied ones. It then returns true,
 * checks Bluetooth for "ble", or shows an explanation dialog and returns false. Accepting that
 * dialog runs requestPermission, whose results can open a dialog leading to the app's system
 * settings page. A new dialog is only built when none exists or the current one is hidden, and
 * releaseOnDestroy clears the field when the owning activity is destroyed.
 */
package com.brimeno.yx485.util

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.clj.fastble.BleManager
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.tbruyelle.rxpermissions2.RxPermissions
import java.util.concurrent.atomic.AtomicBoolean

object PermissionUtils {
    /**
     * Holds the dialog that any of the show methods last built; because that dialog references an
     * activity, the field is cleared on that activity's ON_DESTROY.
     */
    private var dialog: IAlertDialog? = null
    private val isShowingDialog = AtomicBoolean(false)

    /**
     * Captures the dialog at call time and nulls the field on ON_DESTROY only if it still points
     * at that same instance, so a dialog built later for another activity is kept; it must be
     * called right after dialog is assigned.
     */
    private fun releaseOnDestroy(activity: AppCompatActivity) {
        val owned = dialog
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY && dialog === owned) dialog = null
            }
        })
    }

    /**
     * 判断是否有具体的某些权限
     */
    @SuppressLint("CheckResult")
    fun checkPermissionGranted(activity: AppCompatActivity, action: String): Boolean {
        val permissionList: MutableList<String> = ArrayList()
        //定位权限
        when (action) {
            "enterWifi" -> {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            "ble" -> {

                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                // Bluetooth scan, advertise and connect permissions are only requested from API
                // 31, so older devices check location alone.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    permissionList.add(Manifest.permission.BLUETOOTH_SCAN)
                    permissionList.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                    permissionList.add(Manifest.permission.BLUETOOTH_CONNECT)
                }
            }

            "scan" -> {
                permissionList.add(Manifest.permission.CAMERA)

            }

            else -> {
                // Any unrecognised action string falls back to the storage permissions.
                permissionList.add(WRITE_EXTERNAL_STORAGE)
                permissionList.add(READ_EXTERNAL_STORAGE)
            }
        }
        val requestList: MutableList<String>
        requestList = ArrayList()
        for (permission in permissionList) {
            // Only denied permissions are kept, so the later request asks just for what is
            // missing; for example, "ble" on API 31 with location already granted leaves the three
            // Bluetooth permissions.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                requestList.add(permission)
            }
        }
        if (requestList.isEmpty()) {
            // For "ble", granted permissions are not enough: the adapter must also be on, so the
            // result comes from checkBlueState.
            if (action == "ble") {
                return PermissionUtils.checkBlueState(activity)
            } else {
                return true
            }
        } else {
            // Returns false at once; any grant happens asynchronously after the user confirms the
            // dialog, so callers have to check again later.
            PermissionUtils.showNeedPermissionDialog(activity, requestList, action)
            return false
        }
    }

    /**
     * 检查蓝牙
     */
    private fun checkBlueState(context: AppCompatActivity): Boolean {
        if (!BleManager.getInstance().isBlueEnable) {
            showOpenBlueToothDialog(context)
            return false
        }
        return true
    }

    private fun showOpenBlueToothDialog(context: AppCompatActivity) {
        // Building is skipped while a dialog is visible, so repeated calls don't stack dialogs; a
        // hidden leftover is dismissed before it is replaced.
        if (dialog == null || !dialog!!.isVisible) {
            dialog?.dismiss()
            dialog = IAlertDialog.build(context)
                .setTitle("温馨提示")
                .setCancelOutside(false).setShowNegButton(false)
                .setAlpha(1f) as IAlertDialog
            releaseOnDestroy(context)
            dialog?.setMessage("添加设备需要使用蓝牙功能，请打开蓝牙后使用")
                ?.setPosButtonText(R.string.got_it)?.setPosClickListener {
                    // Asks BleManager to enable Bluetooth and closes the dialog without
                    // re-checking the adapter state.
                    BleManager.getInstance().enableBluetooth()
                    dialog?.dismiss()
                }
            dialog?.let {
                it.setCancelable(false)
                it.show()
            }
        }
    }

    fun showNeedPermissionDialog(
        context: AppCompatActivity,
        list: List<String>,
        action: String
    ) {
        // The message is chosen by the same action keys as checkPermissionGranted, with the same
        // storage fallback.
        var permissionMsg = when (action) {
            "enterWifi" -> "定位权限，用于获取设备Wi-Fi信息"
            "ble" -> "蓝牙权限、附近设备权限，使用蓝牙发现和连接设备"
            "scan" -> "相机权限，用于扫描设备码"
            else -> "照片和存储权限，用于修改头像"
        }
        permissionMsg = "应用需要您允许以下权限才能正常使用：$permissionMsg"
        //弹出弹框
        if (dialog == null || !dialog!!.isVisible) {
            dialog?.dismiss()
            dialog = IAlertDialog.build(context)
                .setTitle(R.string.hint)
                .setMessage(permissionMsg).setNegButtonText(
                    R.string.cancel
                )
                .setCancelOutside(false) as IAlertDialog
            releaseOnDestroy(context)
            dialog?.setNegClickListener { isShowingDialog.set(false) }?.setAlpha(1f)
                ?.setPosButtonText("知道了")
                ?.setPosClickListener {
                    // The system permission request only starts once the user accepts this
                    // explanation; cancelling leaves permissions untouched.
                    requestPermission(context, list)
                    isShowingDialog.set(false)
                }
            dialog?.let { it.show() }
        }
    }

    fun requestPermission(context: AppCompatActivity, permissionList: List<String>) {

        // requestEach emits one result per permission, so a multi-permission request can reach
        // showPermissionDeniedDialog several times, and its visibility check keeps that to one
        // dialog.
        RxPermissions(context)
            .requestEach(*permissionList.toTypedArray())
            .subscribe { permission ->
                Log.d("checkPermission", "checkPermission: $permission")
                // Only a denial without rationale, meaning the user chose not to be asked again,
                // leads to the settings dialog; a plain denial is just logged.
                if (permission.granted) {
                    //权限申请成功
                    Log.d("checkPermission", "授权成功: ")
                } else if (permission.shouldShowRequestPermissionRationale) {
                    //权限申请拒绝但不是永久拒绝
                    Log.d("checkPermission", "拒绝授权: ")
                } else {
                    //权限申请被拒绝且选择了不再提示
                    showPermissionDeniedDialog(context)
                }
            }
    }

    /**
     * 权限拒绝，弹框提示
     */
    private fun showPermissionDeniedDialog(context: AppCompatActivity) {
        if (dialog == null || !dialog!!.isVisible) {
            dialog?.dismiss()
            dialog = IAlertDialog.build(context).setTitle(R.string.hint).setMessage(
                "应用需要您授权全部权限才能正常使用，请到系统设置中授权"
            ).setNegButtonText(R.string.cancel)
                .setCancelOutside(false) as IAlertDialog
            releaseOnDestroy(context)
            dialog?.setNegClickListener { isShowingDialog.set(false) }?.setAlpha(1f)
                ?.setPosButtonText(R.string.go_setting)
                ?.setPosClickListener {
                    // Sends the user to this app's details page in system settings, where a
                    // permanently denied permission can still be granted.
                    goToAppSetting(true, context)
                    isShowingDialog.set(false)
                }
            dialog?.let { it.show() }
        }
    }

    /**
     * 跳转到设置界面
     *
     * @param justGo 是否跳转
     */
    fun goToAppSetting(justGo: Boolean, context: AppCompatActivity): Intent {
        val localIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        localIntent.setData(Uri.fromParts("package", context.packageName, null))
        // With justGo false the intent is only built and returned, so the caller can launch it
        // itself.
        if (justGo) context.startActivity(localIntent)
        return localIntent
    }
}

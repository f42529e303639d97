/*
 * Extension helpers for activities and views: launching screens and system settings pages, click
 * listeners that dim the view while pressed (one also drops repeated clicks), keyboard hiding,
 * runtime permission requests through PermissionX, and the app-update prompt. checkUpdate turns an
 * AppVersionData into an UpdateInfo by setting a checker on UpdateManager and then calling check,
 * in that order. showFoundNewVersionDialog builds the prompt from LocalData.appVersionData and
 * uses LocalData.noReminderToday to remember a dismissal for the current day of the month.
 */
package com.brimeno.yx485.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.net.utils.TipUtils
import com.lorvalin.iosdialog.ICustomDialog
import com.permissionx.guolindev.PermissionX
import com.brimeno.yx485.R
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.AppVersionData
import com.brimeno.yx485.net.update.ProgressDownloadListener
import com.brimeno.yx485.net.update.UpdateAgent
import com.brimeno.yx485.net.update.UpdateInfo
import com.brimeno.yx485.net.update.UpdateManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Activity.goTo(clz: Class<*>) {
    startActivity(getClearTopIntent(clz))
}

/**
 * FLAG_ACTIVITY_CLEAR_TOP means that if clz already runs in the task, the activities above it are
 * closed instead of a second copy being stacked.
 */
fun Context.getClearTopIntent(clz: Class<*>): Intent {
    return Intent(this, clz).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
}

/**
 * Starts the target first and then finishes the current activity, so Back does not return here.
 */
fun Activity.finishGoTo(clz: Class<*>) {
    goTo(clz)
    finish()
}

fun Activity.finishGoTo(intent: Intent) {
    startActivity(intent)
    finish()
}

/**
 * Same clear-top launch as goTo; the Intent overload below starts the intent as given, without
 * adding any flags.
 */
fun Activity.clearGoTo(clz: Class<*>) {
    startActivity(getClearTopIntent(clz))
}

fun Activity.clearGoTo(intent: Intent) {
    startActivity(intent)
}

/**
 * The intent targets this app's details page and is started only when justGo is true; otherwise
 * the caller gets it back to launch itself. The Wi-Fi and location helpers follow the same
 * pattern.
 */
fun Activity.goToAppSetting(justGo: Boolean): Intent {
    return Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
        if (justGo) startActivity(this)
    }
}

fun Activity.goToSystemWifiSetting(justGo: Boolean): Intent {
    return Intent(Settings.ACTION_WIFI_SETTINGS).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (justGo) startActivity(this)
    }
}

fun Activity.goToSystemLocationSetting(justGo: Boolean): Intent {
    return Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (justGo) startActivity(this)
    }
}

fun View.setClickLimitListener(listener: ClickLimitListener?) {
    // lastTime lives in this call's closure, so each setClickLimitListener call starts a fresh
    // throttle for the view.
    var lastTime = 0L
    // Null removes both the click and touch listeners, which also ends the press dimming.
    if (listener == null) {
        setOnClickListener(null)
        setOnTouchListener(null)
    } else {
        setOnClickListener {
            val time = System.currentTimeMillis()
            // Clicks within 500 ms of the last accepted one are dropped: after one accepted at
            // 1000 ms, a click at 1300 is ignored (300) and one at 1600 fires (600). The first
            // click always passes because lastTime starts at 0.
            if (time - lastTime > 500) {
                lastTime = time
                listener.onClickLimit(this)
            }
        }
        // Dims the view to 0.7 alpha while pressed and restores it on release or cancel; returning
        // false leaves the event unconsumed, so the click listener still fires.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.7f
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1.0f
                }
            }
            false
        }
    }
}

/**
 * Same press dimming as setClickLimitListener, but every click is passed on without throttling.
 */
fun View.setClickAlpha(listener: ClickAlphaListener?) {
    if (listener == null) {
        setOnClickListener(null)
        setOnTouchListener(null)
    } else {
        setOnClickListener {
            listener.onClickAlpha(this)
        }
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.alpha = 0.7f
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.alpha = 1.0f
                }
            }
            false
        }
    }
}

/**
 * The lambda forms wrap the action in the listener interfaces and ignore the view argument.
 */
fun View.setClickAlpha(action: () -> Unit) {
    setClickAlpha(object : ClickAlphaListener {
        override fun onClickAlpha(view: View) {
            action()
        }
    })
}

fun View.setClickLimitListener(action: () -> Unit) {
    setClickLimitListener(object : ClickLimitListener {
        override fun onClickLimit(view: View) {
            action()
        }
    })
}

/**
 * True only for an EditText when the event point lies outside its bounds, taken from its position
 * in the window; points on the edge count as outside because the comparisons are strict. Any other
 * view gives false.
 */
fun View.isShouldHideKeyboard(event: MotionEvent): Boolean {
    return if (this is EditText) {
        val location = intArrayOf(0, 0)
        getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + height
        val right = left + width
!(event.x > left && event.x < right && event.y > top && event.y < bottom)
    } else false
}

/**
 * Returns the result of hideSoftInputFromWindow for the window behind token; with HIDE_NOT_ALWAYS
 * a keyboard shown with SHOW_FORCED stays open.
 */
fun Context.hideKeyboard(token: IBinder): Boolean {
    return (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        token,
        InputMethodManager.HIDE_NOT_ALWAYS
    )
}

// isAskBle：是否是非摄像头调用，是否只是请求Ble的功能
fun AppCompatActivity.askPermission(isAskBle: Boolean, callBack: (Boolean?, List<String>?) -> Unit) {
    // Both location permissions are requested in the BLE case; the three Bluetooth runtime
    // permissions exist only from Android 12 (API 31), so they are added only there.
    val p = arrayListOf<String>()
    if (isAskBle) {
        p.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        p.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // 安卓12以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            p.add(Manifest.permission.BLUETOOTH_SCAN)
            p.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            p.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
    } else p.add(Manifest.permission.CAMERA)

    // The callback gets three result shapes: false with the denied list when PermissionX wants to
    // explain, null and null when it would send the user to settings, and allGranted with the
    // denied list from the request itself.
    PermissionX.init(this)
        .permissions(p)
        .onExplainRequestReason { scope, deniedList, beforeRequest ->
            callBack(false, deniedList)
        }
        .onForwardToSettings { scope, deniedList ->
            callBack(null, null)
        }
        .request { allGranted, grantedList, deniedList ->
            callBack(allGranted, deniedList)
        }
}

/**
 * Read afresh on every access; nothing is cached.
 */
val curTime: Long get() = System.currentTimeMillis()

/**
 * A null data does nothing. With no update needed, only a user-started check shows the toast; an
 * automatic check still reaches UpdateManager with needUpdate false. The checker is set before
 * check is called with this activity.
 */
fun AppCompatActivity.checkUpdate(data: AppVersionData?, isUserCheck: Boolean = false) {
    data?.run {
        if (!needUpdate && isUserCheck) {
            TipUtils.toast(getString(R.string.update_no_newer))
        } else {
            UpdateManager.setChecker {
                // needUpdate, the force flag, content, download URL and version come from data,
                // the three literal flags are passed as they stand, and isUserCheck is carried
                // through for the dialog.
                UpdateInfo(
                    needUpdate,
                    updateInfo.forceUpdate,
                    false,
                    false,
                    true,
                    updateInfo.content,
                    updateInfo.downloadUrl,
                    updateInfo.version,
                    isUserCheck
                )
            }
            UpdateManager.check(this@checkUpdate)
        }
    }
}

fun AppCompatActivity.showFoundNewVersionDialog(agent: UpdateAgent) {
    // Only the day of the month is kept: a date formatted as "09" gives 9, which is compared with
    // the day stored when the user last cancelled.
    val today = SimpleDateFormat("dd", Locale.getDefault()).format(Date())
    val curDay = today.toInt()
    // Nothing is shown while LocalData.appVersionData holds no value.
    LocalData.appVersionData.value?.also {
        // The prompt is skipped only when today matches the cancelled day, the check is automatic
        // and the update is not forced.
        if (curDay != LocalData.noReminderToday || agent.info.isUserCheck || it.updateInfo.forceUpdate) {
            val dialog = ICustomDialog.build(this)
            // Touching outside does not dismiss the dialog.
            dialog.setCancelOutside(false)
            dialog.setAlpha(1.0f)
                .setWidthScale(0.7f)
                .setBackgroundColorRes(R.color.white)
                .setView(R.layout.dialog_simple_msg)
                .setOnViewHandler { holder, dialogInterface ->
                    @Suppress("DEPRECATION")
                    holder.setVisibility(R.id.btnCancel, if (it.updateInfo.forceUpdate) View.GONE else View.VISIBLE)
                    holder.setText(R.id.tv_title, R.string.found_new_version)
                    holder.setText(R.id.tv_msg, it.updateInfo.content)
                    // Cancelling stops the agent, closes the dialog and stores today's day, so
                    // automatic checks stay quiet for the rest of it.
                    holder.setOnClickListener(R.id.btnCancel) {
                        agent.cancel()
                        dialogInterface.dismiss()
                        LocalData.noReminderToday = curDay
                    }
                    holder.setOnClickListener(R.id.btnConfirm) {
                        // Once confirmed there is no way back: cancel is hidden, and the view
                        // passed to this handler is disabled, greyed and relabelled as
                        // downloading.
                        holder.setVisibility(R.id.pb, View.VISIBLE)
                        holder.setVisibility(R.id.btnCancel, View.GONE)
                        val pb = holder.getView<ProgressBar>(R.id.pb)
                        val tv = it as TextView
                        tv.isEnabled = false
                        tv.setTextColor(getColor(R.color.main_sub_text_color))
                        tv.text = getString(R.string.downloading)
                        // The download starts before the progress listener is attached;
                        // ProgressDownloadListener gets the progress bar and the relabelled view
                        // to update.
                        agent.update()
                        agent.addDownloadListener(ProgressDownloadListener(pb, tv))
                    }
                }
                .show()
        }
    }
}

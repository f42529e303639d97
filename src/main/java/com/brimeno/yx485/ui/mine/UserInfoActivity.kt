/*
 * Shows the signed-in user's profile and lets them change avatar, name and password, or sign out.
 * The screen follows LocalData.userData: each emission rebinds the layout and avatar, and a null
 * value closes the activity. All row taps go through one click-limited listener that dispatches by
 * view. Avatar picks go through ImagePicker with cropCallback, which hands the cropped Uri to
 * cropImageBlock. Name edits change userData, save it, then fetch the user again and post it back
 * into LocalData, which refreshes this screen. One dialog field holds the current alert, and each
 * new alert dismisses the previous one first.
 */
package com.brimeno.yx485.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.net.utils.scopeDialog
import com.github.gzuliyujiang.imagepicker.ActivityBuilder
import com.github.gzuliyujiang.imagepicker.CropImageView
import com.github.gzuliyujiang.imagepicker.ImagePicker
import com.github.gzuliyujiang.imagepicker.PickCallback
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.lorvalin.iosdialog.IBottomListDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseActivity
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.UserData
import com.brimeno.yx485.databinding.ActUserInfoBinding
import com.brimeno.yx485.net.getCurrentUserData
import com.brimeno.yx485.net.updateUserData
import com.brimeno.yx485.ui.login.LoginActivity
import com.brimeno.yx485.ui.login.SetPwdActivity
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.askPermission
import com.brimeno.yx485.util.circleImg
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.getClearTopIntent
import com.brimeno.yx485.util.goToAppSetting
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.launch

class UserInfoActivity : BaseActivity<ActUserInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.act_user_info

    /**
     * Holds the alert currently shown; every show method dismisses it before replacing it, so this
     * field tracks at most one alert at a time.
     */
    private var dialog: IAlertDialog? = null

    /**
     * Set by the first non-null LocalData.userData emission; showEditNameDialog and updateUserData
     * read it, so they need that emission to have happened first.
     */
    lateinit var userData: UserData

    /**
     * One handler for the six rows registered in initView; it matches the tapped view by identity
     * against the binding's views.
     */
    private val clickLimitListener = object : ClickLimitListener {
        override fun onClickLimit(view: View) {
            binding.apply {
                when (view) {
                    llAvatar -> showPicWayBottomListDialog()
                    llUserName -> showEditNameDialog()
                    llPhone -> return
                    // Reads the live LocalData value rather than the userData field, so nothing
                    // happens while it is null. When setPwd is true, LoginActivity opens with
                    // RESET_PWD set to true; otherwise SetPwdActivity opens. Both go through
                    // clearGoTo.
                    llChangePwd -> LocalData.userData.value?.apply {
                        if (setPwd) {
                            this@UserInfoActivity.clearGoTo(
                                this@UserInfoActivity.getClearTopIntent(LoginActivity::class.java).apply {
                                    putExtra(LoginActivity.RESET_PWD, true)
                                }
                            )
                            LogUtils.e("重置密码")
                        } else {
                            this@UserInfoActivity.clearGoTo(SetPwdActivity::class.java)
                            LogUtils.e("设置密码")
                        }
                    }

                    llLogOutAccount -> showWarningDialog()
                    // Signs out without a confirmation step, behind a non-cancelable scope dialog
                    // that stays until logOutBlock's deferred completes.
                    btnSignOut -> scopeDialog(cancelable = false) { logOutBlock(this@UserInfoActivity).await() }
                }
            }
        }

    }

    /**
     * Shared by camera and gallery picks, so the same crop settings apply to both sources.
     */
    private val cropCallback: PickCallback = object : PickCallback {

        override fun onPermissionDenied(permissions: Array<out String>, message: String) {
            LogUtils.e("权限不足 $message")
        }

        override fun cropConfig(builder: ActivityBuilder) {
            // Forces a square crop: the aspect ratio is fixed at 1:1, output is requested at 400
            // by 400, and guidelines appear only while touching.
            builder.setMultiTouchEnabled(true)
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setRequestedSize(400, 400)
                .setFixAspectRatio(true)
                .setAspectRatio(1, 1)
        }

        override fun onCropImage(imageUri: Uri?) {
            LogUtils.d("路径：${imageUri}")
            // A null Uri skips the upload entirely.
            if (imageUri != null) {
                scopeDialog(cancelable = false) { cropImageBlock(imageUri, this@UserInfoActivity).await() }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses binding.v as the status-bar placeholder, with a white status bar and dark status
        // icons.
        ImmersionBar.with(this, false).apply {
            statusBarView(binding.v)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.main_bg_color)
            statusBarDarkFont(true)
            init()
        }
        // Tied to this activity's lifecycle; each value posted by updateUserData arrives here and
        // rebinds the views. A null value finishes the activity before the views are touched.
        LocalData.userData.observe(this) {
            if (it == null) {
                finish()
                return@observe
            } else {
                userData = it
            }
            binding.userData = userData
            // Host and photo path are joined with no separator added, e.g. "x/" plus "p.png" gives
            // "x/p.png".
            val url = LocalData.apiHost.avatarHost + userData.photo
            binding.ivAvatar.circleImg(url)
        }
        binding.nb.setLeftClickListener {
            finish()
        }
        //点击事件
        binding.llAvatar.setClickLimitListener(clickLimitListener)
        binding.llUserName.setClickLimitListener(clickLimitListener)
        binding.llPhone.setClickLimitListener(clickLimitListener)
        binding.llChangePwd.setClickLimitListener(clickLimitListener)
        binding.llLogOutAccount.setClickLimitListener(clickLimitListener)
        binding.btnSignOut.setClickLimitListener(clickLimitListener)
    }

    private fun showHint() {
        // Cleared before the alert is shown, so every later camera tap skips this explanation and
        // calls askPermission directly.
        LocalData.firstCamera = false
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle("相机权限使用说明")
            .setMessage("用于拍照、录制视频、扫描二维码等场景")
            .setNegButtonText(R.string.cancel)
            .setCancelOutside(false)
            .setNegClickListener { }
            .setAlpha(1.0f)
            .setPosClickListener { askPermission() }
        dialog?.show()
    }

    private fun askPermission() {
        // Calls the util askPermission(false) extension rather than this method. Because
        // allGranted is a nullable Boolean, only true opens the camera; false or null shows the
        // settings dialog.
        askPermission(false) { allGranted, grantResults ->
            if (allGranted == true) {
                ImagePicker.getInstance().startCamera(this, true, cropCallback)
            } else {
                showNeedPermissionDialog(allGranted)
            }
        }
    }

    private fun showPicWayBottomListDialog() {
        IBottomListDialog.build(this)
            .setTitle(R.string.set_avatar)
            .addItems(listOf(getString(R.string.take_photo), getString(R.string.photo_album)))
            .setOnItemClickListener { index, _, _, _ ->
                when (index) {
                    // Indexes follow the addItems order: 0 is take photo, 1 is photo album.
                    0 -> {
                        //提示用户需要相机权限用途
                        if (LocalData.firstCamera) {
                            showHint()
                        } else {
                            askPermission()
                        }
                    }

                    1 -> {
                        // The gallery path skips the camera explanation and permission check.
                        ImagePicker.getInstance().startGallery(this, true, cropCallback)
                    }
                }
            }.show()
    }

    private fun showNeedPermissionDialog(allGranted: Boolean?) {
        dialog?.dismiss()
        // The positive button sends the user to the app settings page to grant the camera
        // permission by hand.
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.hint)
            .setMessage(R.string.need_allow_take_photo)
            .setNegButtonText(R.string.cancel)
            .setCancelOutside(false)
            .setNegClickListener { }
            .setAlpha(1.0f)
            .setPosButtonText(R.string.go_setting)
            .setPosClickListener { goToAppSetting(true) }
        dialog?.show()
    }

    /**
     * Confirming runs the same logOutBlock call that btnSignOut runs without asking.
     */
    private fun showWarningDialog() {
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.hint)
            .setMessage(R.string.log_out_hint)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setAlpha(1.0f)
            .setPosButtonText(R.string.log_out_account)
            .setPosButtonTextColor(resources.getColor(R.color.warning, null))
            .setPosClickListener {
                scopeDialog(cancelable = false) {
                    logOutBlock(this@UserInfoActivity).await()
                }
            }
        dialog?.show()
    }

    private fun showEditNameDialog() {
        val title = getString(R.string.set_user_name)
        val oldName = userData.userName
        val hint = getString(R.string.user_name)
        // Starts empty and only changes when editNameBlock reports a new name; if it never reports
        // one, confirming saves an empty name.
        var inputText = ""
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(title)
            .setContentView(R.layout.dialog_simple_edit)
            .setCancelOutside(false)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setNegClickListener { it.dismiss() }
            .setPosClickListener {
                it.dismiss()
                // Changes the local userData before the server call, then saves it through
                // updateUserData.
                userData.userName = inputText
                updateUserData()
            }
            .setDismissible(false)
            .setAlpha(1.0f)
            .setPosButtonTextColor(resources.getColor(R.color.btn_blue, null))
            .setOnViewHandler { viewHolder, _ ->
                lifecycleScope.launch {
                    // Launched in lifecycleScope, so the work is cancelled when the activity is
                    // destroyed.
                    editNameBlock(viewHolder, oldName, hint, this@UserInfoActivity
                    ) { newName -> inputText = newName }
                }
            }
        dialog?.show()
    }

    /**
     * Inside the block, updateUserData(userData) resolves to the network function, because this
     * method takes no argument. The save is awaited before the fetch, so a thrown save skips the
     * fetch. Posting the fetched user triggers the observer in initView.
     */
    fun updateUserData() {
        scopeDialog(cancelable = false) {
            updateUserData(userData).await()
            LocalData.userData.postValue(getCurrentUserData().await())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to ImagePicker, which needs them to deliver camera, gallery and crop
        // results to cropCallback.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results to ImagePicker so its own permission requests can complete.
        ImagePicker.getInstance()
            .onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }


}

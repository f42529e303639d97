/*
 * Holds the user-info screen's logout, avatar upload and rename helpers. The first two start an
 * async block on the caller's scope and return its Deferred, so the caller decides when to await
 * it and sees any failure there. The avatar flow copies the picked image into a cache file,
 * uploads it, stores the returned URL in the activity's userData, saves that data and reloads the
 * user into LocalData. editNameBlock suspends, so it must run in a coroutine.
 */
package com.brimeno.yx485.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.drake.net.Post
import com.lorvalin.iosdialog.viewholder.ViewHolder
import com.brimeno.yx485.R
import com.brimeno.yx485.base.AppManager
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.AvatarData
import com.brimeno.yx485.net.getCurrentUserData
import com.brimeno.yx485.net.updateUserData
import com.brimeno.yx485.ui.login.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

/* UserInfoActivity 的退出登录、头像上传与改名 */

//退出登录：清除本地数据，关闭所有页面回到登录页
fun CoroutineScope.logOutBlock(activity: UserInfoActivity): Deferred<Unit> = async {
    // Local data is cleared first, then the login screen is started, and only then are the tracked
    // activities finished.
    LocalData.logout()
    activity.startActivity(Intent(activity, LoginActivity::class.java))
    AppManager.instance.finishAllActivity()
}

//上传裁剪后的头像，保存到用户信息后重新获取
fun CoroutineScope.cropImageBlock(uri: Uri, activity: UserInfoActivity): Deferred<Unit> = async {
    // The fixed name means each upload overwrites the previous cached copy.
    val file = File(activity.cacheDir, "avatar.jpg")
    // The copy runs on the IO dispatcher; a null stream from the resolver throws at the non-null
    // assertion, which fails the Deferred before any upload.
    withContext(Dispatchers.IO) {
        activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
    // Sends the cached file as the "file" parameter and reads the reply as AvatarData, whose url
    // becomes the photo.
    val avatar = Post<AvatarData>("files") { param("file", file) }.await()
    // userData is changed in place, so its photo already holds the new URL even if the save below
    // fails.
    activity.userData.photo = avatar.url
    updateUserData(activity.userData).await()
    // Reloads the user from the server rather than reusing the local copy, so LocalData observers
    // get the saved state.
    LocalData.userData.value = getCurrentUserData().await()
}

//填入原名称并弹出软键盘，输入变化时交给 onName
suspend fun editNameBlock(holder: ViewHolder, oldName: String, hint: String, activity: UserInfoActivity, onName: (String) -> Unit) {
    val edit = holder.getView<AppCompatEditText>(R.id.et)
    edit.setText(oldName)
    edit.hint = hint
    // Cursor, focus and keyboard come only after this 300 ms pause, which holds the caller's
    // coroutine for that time.
    delay(300L)
    edit.setSelection(oldName.length)
    edit.requestFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(edit, 0)
    // Registered after setText, so filling in the old name does not reach onName; only later edits
    // do.
    edit.doAfterTextChanged { onName(it.toString()) }
}

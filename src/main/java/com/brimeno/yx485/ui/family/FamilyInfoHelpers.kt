/*
 * Helpers that FamilyInfoFragment plugs into its member grid and its dialogs. Several take the
 * fragment as that and act on its familyData, refreshData and setToggleModeDisplay. Network
 * changes, such as deleting a member or renaming the family, run in a coroutine and await their
 * request before refreshing.
 */
package com.brimeno.yx485.ui.family

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.net.Delete
import com.drake.net.utils.scopeDialog
import com.lorvalin.iosdialog.viewholder.ViewHolder
import com.brimeno.yx485.R
import com.brimeno.yx485.bean.MemberData
import com.brimeno.yx485.databinding.ItemMemberBinding
import com.brimeno.yx485.net.updateFamilyData
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/* FamilyInfoFragment 的成员列表与弹窗处理 */

//成员之间的分割线
internal val dividerConfig: DefaultDecoration.() -> Unit = {
    setDrawable(R.drawable.divider_horizontal)
    orientation = DividerOrientation.GRID
}

//点击成员（或末尾的添加成员占位）
internal fun memberBinder(that: FamilyInfoFragment): BindingAdapter.BindingViewHolder.() -> Unit = {
    val member = getBinding<ItemMemberBinding>().vm
    itemView.setClickLimitListener { member?.let { that.itemClickHandler(it) } }
}

//进入/退出编辑模式：成员显示删除标记（末尾占位除外），最后一项时切换标题栏
internal fun memberToggler(adapter: BindingAdapter, that: FamilyInfoFragment): (Int, Boolean, Boolean) -> Unit =
    { position, toggleMode, end ->
        if (!end) {
            adapter.getModel<MemberData>(position).isEditMode = toggleMode
            // ItemMemberBindingImpl observes no MemberData fields, so setting isEditMode alone
            // would not redraw the row; notifying the change makes the list bind this row again.
            adapter.notifyItemChanged(position)
        } else {
            // The end position changes no model; it only switches the fragment's title bar.
            that.setToggleModeDisplay(toggleMode)
        }
    }

//删除成员，然后刷新列表
internal suspend fun CoroutineScope.deleteMemberRequest(memberData: MemberData, that: FamilyInfoFragment) {
    // home_id and user_id go as query parameters on the DELETE.
    Delete<Unit>("family_members") {
        param("home_id", that.familyData.recordId)
        param("user_id", memberData.userId)
    }.await()
    // Reached only when await returned normally, because await rethrows a failed request.
    that.refreshData()
}

internal val negMemberDeleteListener: (DialogInterface) -> Unit = { it.dismiss() }

internal val editNameNegListener: (DialogInterface) -> Unit = { it.dismiss() }

//保存新的家庭名称，然后刷新
internal fun editNamePosListener(that: FamilyInfoFragment, text: () -> String): (DialogInterface) -> Unit = {
    it.dismiss()
    that.familyData.name = text()
    that.scopeDialog {
        // name is set on the shared familyData before this call because the whole object is sent;
        // it stays changed locally if the request fails.
        updateFamilyData(that.familyData).await()
        that.refreshData()
    }
}

//填入原名称并弹出软键盘，输入变化时交给 onText
internal suspend fun saveEditName(holder: ViewHolder, value: String, hint: String, that: FamilyInfoFragment, onText: (String) -> Unit) {
    editNameFocus(holder, value, hint, that, Ref.ObjectRef())
    // The listener passes the full field text to onText after each edit.
    holder.getView<AppCompatEditText>(R.id.et).doAfterTextChanged { onText(it.toString()) }
}

//输入变化时记下新值
class EditNameTextWatcher(private val inputText: Ref.ObjectRef<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Keeps the latest full text in the shared reference for whoever holds it.
        inputText.element = s.toString()
    }
}

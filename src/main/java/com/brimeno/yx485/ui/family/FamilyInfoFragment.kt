/*
 * Shows one family's members in a flexbox grid and lets the user delete members, rename the family
 * or delete the family. initView reads the selected family from an activity-scoped view model,
 * stores it in familyData and builds the list; onResume then fetches fresh data from the server
 * and rebuilds the list. The list always ends with a placeholder item that opens the add-member
 * screen. One dialog field is shared by the three dialogs, and each show method dismisses the
 * previous dialog first.
 */
package com.brimeno.yx485.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.king.zxing.util.LogUtils
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.FamilyData
import com.brimeno.yx485.bean.MemberData
import com.brimeno.yx485.databinding.FraFamilyInfoBinding
import com.brimeno.yx485.net.deleteFamily
import com.brimeno.yx485.net.getFamilyData
import com.brimeno.yx485.net.setDefaultFamily
import com.brimeno.yx485.ui.family.model.FamilyDataViewModel
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 家庭信息
 */
class FamilyInfoFragment : BaseFragmentV1<FraFamilyInfoBinding>() {

    /**
     * Scoped to the activity, so the selFamilyData set by an earlier screen in the same activity
     * is visible here.
     */
    private val familyDataViewModel by activityViewModels<FamilyDataViewModel> {
        ViewModelProvider.NewInstanceFactory()
    }
    /**
     * Holds at most one tracked dialog; each show method dismisses it before replacing it.
     */
    private var dialog: IAlertDialog? = null

    companion object {
        /**
         * Sentinel photo value that marks the trailing placeholder item; itemClickHandler compares
         * photo against it to tell "add" apart from a real member.
         */
        private const val ADD_MEMBER = "icon_member_add"
    }

    override fun getLayoutId(): Int = R.layout.fra_family_info

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding.nb.setLeftClickListener {
            findNavController().popBackStack()
        }
        binding.nb.setRightClickListener {
            // Flips the adapter's toggle mode, which itemClickHandler reads to decide whether a
            // member tap means delete.
            binding.rv.bindingAdapter.toggle()
        }
        //删除此家庭
        binding.btnDelFamily.setClickLimitListener {
            showDeleteFamilyDialog()
        }

        //获取家庭数据
        val familyData = familyDataViewModel.selFamilyData!!
        // Must be assigned before onResume runs refreshData, which reads familyData.recordId; a
        // null selFamilyData makes the !! above throw.
        this.familyData = familyData

        // 左上对齐
        binding.rv.layoutManager = FlexboxLayoutManager(act)
        binding.rv.divider(dividerConfig)  //分割线
            .setup {
                addType<MemberData>(R.layout.item_member)
                onBind(memberBinder(this@FamilyInfoFragment))//itemView点击事件
                onToggle(memberToggler(this, this@FamilyInfoFragment))
            }.setModels(
                makeData(familyData)
            )
    }

    /**
     * Besides returning the list, it pushes the family into the binding. The result is the members
     * plus one placeholder: 3 members give 4 items, and no members give only the placeholder.
     */
    private fun makeData(familyData: FamilyData): List<MemberData> {
        binding.familyData = familyData
        val member = ArrayList<MemberData>()
        //添加成员数据
        member.addAll(familyData.member)
        //添加 新增成员Icon占位符
        member.add(
            MemberData(photo = ADD_MEMBER)
        )
        return member
    }

    /**
     * Item点击处理
     */
    internal fun itemClickHandler(memberData: MemberData) {
        // The placeholder is checked first, so it is never offered for deletion, even in edit
        // mode.
        if (memberData.photo == ADD_MEMBER) {
            //点击 添加成员
            findNavController().navigate(R.id.action_familyInfoFragment_to_addMemberFragment)
        } else { //编辑模式下点击成员，弹出删除确认
            if (binding.rv.bindingAdapter.toggleMode) {
                showDeleteMemberDialog(memberData)
            } else {
                // Outside edit mode, a tap on a member only logs it.
                LogUtils.d("当前用户：$memberData")
            }
        }
    }

    /**
     * 删除成员
     * @param memberData 成员数据
     */
    private fun doDeleteMember(memberData: MemberData) {
        // scopeDialog shows a loading dialog while the delete request runs.
        scopeDialog {
            deleteMemberRequest(memberData, this@FamilyInfoFragment)
        }
    }

    /**
     * 删除家庭，如果该家庭是默认家庭，则删除后，在家庭列表的第一项设为默认
     */
    private fun doDeleteFamily() {
        // The server delete is awaited first, so the in-memory list changes only after it
        // succeeds.
        scopeDialog {
            //删除网络数据
            deleteFamily(familyData.recordId).await()
            //删除内存数据
            LocalData.allFamily.value?.let {
                // The shared list is changed in place, and its LiveData value is not posted again.
                it.remove(familyData)
                // This runs only when the deleted family was the default and others remain. For
                // example, with [A(default), B], deleting A leaves [B]; B becomes the selected
                // family, its data is fetched, and it is set as the default on the server.
                if (familyData.isDefault && it.isNotEmpty()) {
                    //删除默认值之后，更新主页显示
                    it.first().let {
                        LocalData.selFamilyId.postValue(it.recordId)
                        //重新获取家庭数据
                        val familyData = getFamilyData(it.recordId).await()
                        LocalData.familyData.postValue(familyData)
                        //在服务器中更新默认值
                        setDefaultFamily(it.recordId).await()
                    }
                }
            }
            // A short pause before the toast and the return to the previous screen.
            delay(500L)
            TipUtils.toast(getString(R.string.delete_success))
            findNavController().popBackStack()
        }
    }

    /**
     * 设置 进入/退出 编辑模式的显示
     */
    internal fun setToggleModeDisplay(toggleMode: Boolean) {
        binding.editMode = toggleMode
        if (toggleMode) {
            binding.nb.setRightBtnText(R.string.finish)
            binding.nb.setRightBtnTextColor(R.color.login_btn_color)
            // The family name is clickable for renaming only in edit mode; the else branch removes
            // the listener by passing null.
            binding.llFamilyName.setClickLimitListener {
                showEditNameDialog()
            }
        } else {
            binding.nb.setRightBtnText(R.string.edit)
            binding.nb.setRightBtnTextColor(R.color.main_text_color)
            binding.llFamilyName.setClickLimitListener(null)
        }
    }


    private fun showDeleteFamilyDialog() {
        //关闭已显示的窗口
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.hint)
            .setMessage(R.string.delete_family_hint)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setAlpha(1.0F)
            .setPosButtonText(R.string.delete_family)
            .setPosButtonTextColor(resources.getColor(R.color.warning, null))
            .setPosClickListener {
                // Confirming deletes the family through the network flow in doDeleteFamily.
                doDeleteFamily()
            }
        dialog?.show()
    }

    private fun showDeleteMemberDialog(memberData: MemberData) {
        //关闭已显示的窗口
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(R.string.delete_member)
            .setMessage(R.string.delete_member_hint)
            .setCancelOutside(false)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setNegClickListener(negMemberDeleteListener)
            .setPosButtonText(R.string.del)
            .setPosClickListener {
                // The dialog is closed before the delete request starts.
                it.dismiss()
                //删除该成员
                doDeleteMember(memberData)
            }
            .setDismissible(false)
            .setAlpha(1.0F)
            .setPosButtonTextColor(resources.getColor(R.color.warning, null))
        dialog?.show()
    }

    private fun showEditNameDialog() {

        val title = getString(R.string.set_family_name)
        val value: String = familyData.name  //初始值
        val hint = getString(R.string.family_name)
        // Captured by the closures below. The positive listener reads it through { text } when
        // clicked, so it sees the latest value that saveEditName reported.
        var text = ""  //当输入值改变后，text就是新值了


        //关闭已显示的窗口
        dialog?.dismiss()
        dialog = IAlertDialog.build(this)
            .setTitle(title)
            .setContentView(R.layout.dialog_simple_edit)
            .setCancelOutside(false)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setNegClickListener(editNameNegListener)
            .setPosClickListener(editNamePosListener(this) { text })
            .setDismissible(false)
            .setAlpha(1.0F)
            .setPosButtonTextColor(resources.getColor(R.color.btn_blue, null))
            .setOnViewHandler { holder, _ ->
                lifecycleScope.launch {
                    // saveEditName gets the initial name and hint and reports each change through
                    // the callback that assigns text.
                    saveEditName(holder, value, hint, this@FamilyInfoFragment) { text = it }
                }
            }
        dialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume means a member added on the next screen shows up after
        // returning.
        refreshData()
    }

    /**
     * 获取网络数据，刷新界面
     */
    internal fun refreshData() {
        scopeDialog {
            delay(100)
            //获取网络服务器中的数据
            val data = getFamilyData(familyData.recordId).await()
            // Rebuilds the list with the placeholder and updates the binding through makeData. The
            // familyData field is not reassigned here, so the delete and rename flows keep using
            // the object set in initView.
            binding.rv.bindingAdapter.setModels(makeData(data))
        }
    }

    /**
     * Set in initView; reading it before then throws.
     */
    internal lateinit var familyData: FamilyData
}

/*
 * Invites a member by phone number into the family the user chose on the list screen. The family
 * is read from the activity-shared FamilyDataViewModel, so selFamilyData must be set before this
 * screen opens. A tap on the invite button first checks the input, then doInviteMember sends the
 * request behind a loading dialog and goes back one screen once it succeeds.
 */
package com.brimeno.yx485.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.FamilyDataModelFactory
import com.brimeno.yx485.databinding.FraAddMemberBinding
import com.brimeno.yx485.net.inviteMember
import com.brimeno.yx485.ui.family.model.FamilyDataViewModel
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

/**
 * 邀请成员
 */
class InviteMemberFragment : BaseFragmentV1<FraAddMemberBinding>() {
    private val familyDataViewModel: FamilyDataViewModel by activityViewModels {
        FamilyDataModelFactory()
    }

    override fun getLayoutId() = R.layout.fra_add_member

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.nb.setLeftClickListener { findNavController().popBackStack() }
        binding.btnInvite.setClickLimitListener {
            val phone = binding.etPhone.text
            // Only the length is checked: 10 or 12 characters show a toast and nothing is sent,
            // while any 11 characters pass.
            if (phone == null || phone.length != 11) {
                TipUtils.toast(getString(R.string.please_enter_info_correctly))
                return@setClickLimitListener
            }
            //邀请成员
            doInviteMember()
        }
    }

    private fun doInviteMember() {
        scopeDialog {
            //邀请
            inviteMember(familyDataViewModel.selFamilyData, binding.etPhone.text.toString()).await()
            delay(500)
            findNavController().popBackStack()
            TipUtils.toast("邀请成功")
        }
    }
}

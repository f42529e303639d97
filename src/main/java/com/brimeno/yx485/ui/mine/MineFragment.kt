/*
 * The "mine" screen shows the current user's profile and the selected family, reloads the family
 * list on each resume, and sends taps on its rows to other screens or to a family picker dialog.
 * Data comes in through LocalData: userData and familyData feed the data binding, and allFamily
 * feeds the picker. Picking a family fetches its details, posts the selected id and details back
 * to LocalData, and can mark that family as the default, so every observer of those values sees
 * the change. All row clicks pass through one shared ClickLimitListener.
 */
package com.brimeno.yx485.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.lorvalin.iosdialog.IAlertDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.databinding.FraMineBinding
import com.brimeno.yx485.net.getAllFamilyData
import com.brimeno.yx485.net.getFamilyData
import com.brimeno.yx485.net.setDefaultFamily
import com.brimeno.yx485.ui.family.FamilyManagementActivity
import com.brimeno.yx485.ui.web.WebActivity
import com.brimeno.yx485.util.ClickLimitListener
import com.brimeno.yx485.util.circleImg
import com.brimeno.yx485.util.clearGoTo
import com.brimeno.yx485.util.setClickAlpha
import com.brimeno.yx485.util.setClickLimitListener
import kotlinx.coroutines.delay

class MineFragment : BaseFragmentV1<FraMineBinding>() {

    /**
     * One listener instance serves all seven registered views; it dispatches by comparing the
     * clicked view with each binding field, so a view that matches no branch is ignored.
     */
    private val clickLimitListener = object : ClickLimitListener {
        override fun onClickLimit(view: View) {
            when (view) {
                binding.llHome -> {
                    showFamilyPicker()
                }

                binding.llHomeManagement -> {
                    act.clearGoTo(FamilyManagementActivity::class.java)
                }

                binding.llUserInfo -> {
                    act.clearGoTo(UserInfoActivity::class.java)
                }

                // The help, agreement and privacy entries each open WebActivity with a fixed page
                // address and a title string.
                binding.llHelp -> {
                    act.clearGoTo(
                        WebActivity.getNewWebIntent(act,
                            "https://app.example/#/HelpList",
                            "帮助列表")
                    )
                }

                binding.llSetting -> {
                    act.clearGoTo(SettingActivity::class.java)
                }

                binding.tvSa -> {
                    act.clearGoTo(
                        WebActivity.getNewWebIntent(
                            act,
                            "https://app.example/#/ServiceAgreement",
                            "用户协议"
                        ))
                }

                binding.tvPp -> {
                    act.clearGoTo(
                        WebActivity.getNewWebIntent(
                            act,
                            "https://app.example/#/PrivacyPolicy",
                            "隐私政策"
                        )
                    )
                }
            }
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        // Both observers use the fragment as lifecycle owner. The avatar URL is avatarHost with
        // the user's photo path appended.
        LocalData.userData.observe(this) {
            binding.userData = it
            binding.ivAvatar.circleImg(LocalData.apiHost.avatarHost.plus(it?.photo))
        }
        LocalData.familyData.observe(this) {
            binding.familyData = it
        }
        // Every view registered here must also have a branch in clickLimitListener, or its taps
        // have no effect.
        binding.llHome.setClickLimitListener(clickLimitListener)
        binding.llHomeManagement.setClickLimitListener(clickLimitListener)
        binding.llSetting.setClickLimitListener(clickLimitListener)
        binding.llUserInfo.setClickLimitListener(clickLimitListener)
        binding.llHelp.setClickLimitListener(clickLimitListener)
        binding.tvSa.setClickLimitListener(clickLimitListener)
        binding.tvPp.setClickLimitListener(clickLimitListener)
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so families added or removed in
        // FamilyManagementActivity appear when the user comes back. The result is posted as a
        // mutable copy.
        scopeNetLife {
            LocalData.allFamily.postValue(getAllFamilyData(false).await().toMutableList())
        }
    }

    /**
     * The names are copied from allFamily when the dialog opens. If allFamily has no value, the
     * wheel shows an empty list.
     */
    private fun showFamilyPicker() {
        // The view handler's toggle and the confirm handler both capture this flag, so the confirm
        // step sees the checkbox state at the moment of the tap.
        var isSetDefault = false
        val list = mutableListOf<String>()
        LocalData.allFamily.value?.forEach {
            list.add(it.name)
        }
        // The wheel is assigned only inside setOnViewHandler. If it is still null on confirm, the
        // selection falls back to index 0.
        var optionWheelLayout: OptionWheelLayout? = null
        IAlertDialog.build(this)
            .setTitle(R.string.change_family)
            .setContentView(R.layout.dialog_sel_family)
            .setNegButtonText(R.string.cancel)
            .setNegButtonTextColor(resources.getColor(R.color.main_text_color, null))
            .setNegClickListener { it.dismiss() }
            .setPosClickListener { dialogInterface ->
                val index = optionWheelLayout?.wheelView?.currentPosition ?: 0
                // The index maps into allFamily in the same order as the names list. For an empty
                // list or an index that is out of range, getOrNull returns null, and a null
                // recordId is passed on.
                val familyData = LocalData.allFamily.value?.getOrNull(index)
                val dialog = BubbleDialog(requireActivity(), getString(R.string.changing))
                // The BubbleDialog is shown while this block runs.
                scopeDialog(dialog, false) {
                    // The family details are fetched before the selected id is published, and the
                    // id is still posted ahead of the details, so observers of selFamilyId update first.
                    val newFamilyData = getFamilyData(recordId = familyData?.recordId).await()
                    LocalData.selFamilyId.postValue(familyData?.recordId)
                    LocalData.familyData.postValue(newFamilyData)
                    // The default is saved only after the new details have been posted, and only
                    // if the checkbox was ticked.
                    if (isSetDefault) {
                        setDefaultFamily(familyData?.recordId).await()
                    }
                    // The picker closes one second after the work finishes.
                    delay(1_000)
                    dialogInterface.dismiss()
                }
            }
            .setDismissible(false)
            .setAlpha(1.0F)
            .setPosButtonTextColor(resources.getColor(R.color.btn_blue, null))
            .setOnViewHandler { holder, _ ->
                optionWheelLayout = holder.getView(R.id.wheel_option)
                optionWheelLayout?.labelView?.textSize = 16f
                optionWheelLayout?.labelView?.setTextColor(act.getColor(R.color.login_btn_color))
                optionWheelLayout?.setData(list)
                // The wheel opens on the family whose name matches the one currently displayed.
                optionWheelLayout?.setDefaultValue(LocalData.familyData.value?.name)
                // Each tap flips the flag and swaps the checkbox icon to match it.
                holder.getView<LinearLayout>(R.id.ll_set_default).setClickAlpha {
                    isSetDefault = !isSetDefault
                    holder.getView<AppCompatImageView>(R.id.iv_check_box)
                        .setImageResource(if (isSetDefault) R.mipmap.icon_check_sel else R.mipmap.icon_check)
                }
            }
            .show()
    }

    override fun getLayoutId() = R.layout.fra_mine
}

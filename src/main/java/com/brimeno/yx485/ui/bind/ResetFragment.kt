/*
 * Shows the reset step of device binding: it passes the activity-shared BindViewModel to the
 * layout and goes on to room-info entry when the next button is tapped.
 */
package com.brimeno.yx485.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.king.zxing.util.LogUtils
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.BindModelFactory
import com.brimeno.yx485.databinding.FraResetBinding
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.setClickLimitListener

class ResetFragment : BaseFragmentV1<FraResetBinding>() {
    /**
     * Activity scope lets this screen read values set by earlier bind screens, such as the device
     * type id.
     */
    private val bindViewModel: BindViewModel by activityViewModels { BindModelFactory() }
    override fun getLayoutId() = R.layout.fra_reset
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // The !! makes this throw if no device type id was set before this screen opened.
        LogUtils.e("绑定的数据：" + bindViewModel.deviceTypeId.get()!!)
        binding.btnNext.setClickLimitListener {
            findNavController().navigate(R.id.action_resetFragment_to_enterRoomInfoFragment)
        }
        binding.vm = bindViewModel
    }

    /**
     * Runs on each resume, so the title is set again after returning from later screens.
     */
    override fun onResume() {
        super.onResume()
        (act as BindActivity).setNBTitle(getString(R.string.add_room))
    }

}

/*
 * Shows the room held by the activity-scoped RoomCtrlViewModel and pops back when the title bar's
 * left button is pressed.
 */
package com.brimeno.yx485.ui.ctrl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.RoomCtrlViewModelFactory
import com.brimeno.yx485.databinding.FraRoomSettingBinding
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel

/**
 * 房间设置
 */
class RoomSettingFragment : BaseFragmentV1<FraRoomSettingBinding>() {

    private val viewModel: RoomCtrlViewModel by activityViewModels { RoomCtrlViewModelFactory() }

    override fun getLayoutId() = R.layout.fra_room_setting

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.nb.setLeftClickListener {
            findNavController().popBackStack()
        }
        // Tied to the view's lifecycle, so updates stop when the view is destroyed, and each new
        // roomData is handed to the binding.
        viewModel.roomData.observe(viewLifecycleOwner) {
            binding.roomData = it
        }
    }
}

/*
 * Shows the cached device-type categories as ViewPager pages with matching tab titles. Tapping a
 * type writes its id, its code and the derived sub, infrared and TH flags into the activity-scoped
 * BindViewModel, then navigates to the reset screen.
 */
package com.brimeno.yx485.ui.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brimeno.yx485.R
import com.brimeno.yx485.adapter.SelectDeviceTypeAdapter
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.BindModelFactory
import com.brimeno.yx485.base.LocalData
import com.brimeno.yx485.bean.DeviceTypeData
import com.brimeno.yx485.databinding.FraSelectDeviceTypeBinding
import com.brimeno.yx485.net.DeviceCode
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.util.RoomUtils

/**
 * 选择设备类型：每个分类一页，点选子类型后进入复位提示
 */
class SelectDeviceTypeFragment : BaseFragmentV1<FraSelectDeviceTypeBinding>() {

    private val bindViewModel: BindViewModel by activityViewModels { BindModelFactory() }

    override fun getLayoutId() = R.layout.fra_select_device_type

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.vm = bindViewModel
        // Copied from LocalData; when nothing is loaded yet, the list is empty and no pages or
        // tabs appear.
        val list = ArrayList(LocalData.deviceTypeData.value ?: emptyList())
        binding.viewPager.adapter = SelectDeviceTypeAdapter(act, list, object : SelectDeviceTypeAdapter.OnItemClickListener {
            override fun onClick(position: Int, deviceTypeData: DeviceTypeData?) {
                val type = deviceTypeData ?: return
                bindViewModel.deviceTypeId.set(type.recordId)
                bindViewModel.code = type.code
                // True only for the WATER_SUB and FLUORINE_SUB codes.
                bindViewModel.isBindSub = type.code == DeviceCode.WATER_SUB.typeCode || type.code == DeviceCode.FLUORINE_SUB.typeCode
                bindViewModel.isBindInfrared = RoomUtils.isInfrared(type.code)
                bindViewModel.isBindTH = RoomUtils.isTH(type.code)
                // Navigation comes after every field is set, so the next screen sees the complete
                // selection.
                findNavController().navigate(R.id.action_selectDeviceTypeFragment_to_resetFragment)
            }
        })
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set afterwards
        // by index.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        list.forEachIndexed { i, type -> binding.tabLayout.getTabAt(i)?.text = type.name }
    }
}

/*
 * Shows the user's families in a list and opens the add-family or family-detail screen from it.
 * The tapped family is passed on through the FamilyDataViewModel shared by the host activity, not
 * through navigation arguments. familyAdapter is lateinit and is set in initView, so the reload in
 * onResume relies on initView having run first. The list is fetched again on every resume, so
 * coming back from a child screen shows fresh data.
 */
package com.brimeno.yx485.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.utils.scopeDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.adapter.FamilyAdapter
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.base.FamilyDataModelFactory
import com.brimeno.yx485.bean.FamilyData
import com.brimeno.yx485.databinding.FraFamilyListBinding
import com.brimeno.yx485.net.getAllFamilyData
import com.brimeno.yx485.ui.family.model.FamilyDataViewModel
import kotlinx.coroutines.delay

/**
 * 家庭列表
 */
class FamilyListFragment : BaseFragmentV1<FraFamilyListBinding>() {
    /**
     * Scoped to the host activity, so fragments there that request it this way share one instance
     * and its selected family.
     */
    private val familyDataViewModel: FamilyDataViewModel by activityViewModels {
        FamilyDataModelFactory()
    }

    private lateinit var familyAdapter: FamilyAdapter

    override fun getLayoutId() = R.layout.fra_family_list

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The left button finishes the whole activity instead of popping the back stack.
        binding.nb.setLeftClickListener { act.finish() }
        binding.nb.setRightClickListener { findNavController().navigate(R.id.action_familyListFragment_to_addFamilyFragment) }

        familyAdapter = FamilyAdapter(object : FamilyAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, familyData: FamilyData) {
                // Stored before navigating so the info screen can read the tapped family from the
                // shared view model.
                familyDataViewModel.selFamilyData = familyData
                findNavController().navigate(R.id.action_familyListFragment_to_familyInfoFragment)
            }
        })
        binding.rv.adapter = familyAdapter
        binding.rv.layoutManager = LinearLayoutManager(act)
    }

    override fun onResume() {
        super.onResume()
        // Runs behind a loading dialog the user cannot dismiss; if await throws, the adapter
        // update is skipped.
        scopeDialog(cancelable = false) {
            delay(100)
            //查询家庭列表
            val familyList = getAllFamilyData(true).await()
            // Replaces the adapter's content with the fetched list.
            familyAdapter.update(familyList)
        }
    }

}

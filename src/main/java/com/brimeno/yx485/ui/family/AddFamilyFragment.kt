/*
 * Form screen for creating a family: the user enters a name and toggles a default flag bound on
 * the layout. Confirming sends both to addFamily inside a dialog-backed coroutine scope and then
 * returns to the previous screen.
 */
package com.brimeno.yx485.ui.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.drake.net.utils.TipUtils
import com.drake.net.utils.scopeDialog
import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.databinding.FraAddFamilyBinding
import com.brimeno.yx485.net.addFamily
import com.brimeno.yx485.util.setClickAlpha
import com.brimeno.yx485.util.setClickLimitListener

import kotlinx.coroutines.delay

class AddFamilyFragment : BaseFragmentV1<FraAddFamilyBinding>() {

    override fun getLayoutId() = R.layout.fra_add_family

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        binding.nb.setLeftClickListener { findNavController().popBackStack() }
        binding.llSetDefault.setClickAlpha { binding.isSetDefault = !binding.isSetDefault }
        binding.btnConfirm.setClickLimitListener {
            // A null or blank name shows the hint toast instead; e.g. a name of only spaces fails
            // isNotBlank, so let yields null and the elvis branch runs. A valid name is sent
            // untrimmed.
            binding.etName.text?.takeIf { it.isNotBlank() }?.let { doAddFamily() }
                ?: TipUtils.toast(getString(R.string.new_build_family_name_hint))
        }
    }

    private fun doAddFamily() {
        scopeDialog {
            // await suspends until the request finishes; if it throws, the scope ends before the
            // toast and the pop.
            addFamily(binding.etName.text.toString(), binding.isSetDefault).await()
            // Waits half a second after success before showing the toast and popping back.
            delay(500)
            TipUtils.toast(getString(R.string.new_build_family_success))
            findNavController().popBackStack()
        }
    }

}

/*
 * Screen fragment that inflates its layout from the base class and has no setup of its own in
 * `initView`.
 */
package com.brimeno.yx485.ui.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.brimeno.yx485.R
import com.brimeno.yx485.base.BaseFragmentV1
import com.brimeno.yx485.databinding.FraFindBinding

class FindFragment : BaseFragmentV1<FraFindBinding>() {

    override fun getLayoutId() = R.layout.fra_find

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
    }
}

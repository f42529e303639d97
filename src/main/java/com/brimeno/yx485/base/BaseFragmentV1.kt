package com.brimeno.yx485.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The ui/ screens' fragment base (base.BaseFragment is the other screens' plain one): inflates the
 * data-binding layout, then hands over to initView.
 */
abstract class BaseFragmentV1<TBinding : ViewDataBinding> : Fragment() {

    lateinit var binding: TBinding
        protected set

    val act: AppCompatActivity get() = requireActivity() as AppCompatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // LiveData bound in the layouts updates only with an owner.
        binding.lifecycleOwner = viewLifecycleOwner
        initView(inflater, container, savedInstanceState)
        return binding.root
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
}

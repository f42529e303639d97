/*
 * Adds nothing to BaseFragmentV1, so subclasses get its inflate-then-initView flow unchanged.
 */
package com.brimeno.yx485.base

import androidx.databinding.ViewDataBinding

abstract class BaseFragmentWithVM<TBinding : ViewDataBinding> : BaseFragmentV1<TBinding>()

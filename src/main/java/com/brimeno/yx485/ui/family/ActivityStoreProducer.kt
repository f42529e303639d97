/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels kept there are shared
 * with that activity.
 */
package com.brimeno.yx485.ui.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}

/*
 * Returns the hosting activity's default ViewModel factory on each call, so ViewModels are built
 * the way that activity builds them.
 */
package com.brimeno.yx485.ui.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Each screen factory gives NoArgViewModelFactory a constructor reference, and every create call
 * runs that reference and returns a new instance, whatever class was asked for.
 */
package com.brimeno.yx485.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel
import com.brimeno.yx485.ui.family.model.FamilyDataViewModel
import com.brimeno.yx485.ui.login.model.LoginViewModel

/** Makes the view model it is given; each screen's factory below names its own. */
@Suppress("UNCHECKED_CAST")
open class NoArgViewModelFactory(private val make: () -> ViewModel) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, and the unchecked cast does no runtime check here, so the result
     * is only checked where the caller uses it as T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = make() as T
}

class LoginViewModelFactory : NoArgViewModelFactory(::LoginViewModel)

class BindModelFactory : NoArgViewModelFactory(::BindViewModel)

class FamilyDataModelFactory : NoArgViewModelFactory(::FamilyDataViewModel)

class RoomCtrlViewModelFactory : NoArgViewModelFactory(::RoomCtrlViewModel)

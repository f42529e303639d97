package com.brimeno.yx485.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brimeno.yx485.ui.bind.model.BindViewModel
import com.brimeno.yx485.ui.ctrl.model.RoomCtrlViewModel
import com.brimeno.yx485.ui.family.model.FamilyDataViewModel
import com.brimeno.yx485.ui.login.model.LoginViewModel

@Suppress("UNCHECKED_CAST")
class LoginViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginViewModel() as T
}

@Suppress("UNCHECKED_CAST")
class BindModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BindViewModel() as T
}

@Suppress("UNCHECKED_CAST")
class FamilyDataModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FamilyDataViewModel() as T
}

@Suppress("UNCHECKED_CAST")
class RoomCtrlViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RoomCtrlViewModel() as T
}

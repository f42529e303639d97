/*
 * Holds the current RoomData as observable LiveData, which RoomCtrlMainActivity posts from its
 * intent extra.
 */
package com.brimeno.yx485.ui.ctrl.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brimeno.yx485.bean.RoomData

class RoomCtrlViewModel : ViewModel() {
    var roomData: MutableLiveData<RoomData> = MutableLiveData()
}

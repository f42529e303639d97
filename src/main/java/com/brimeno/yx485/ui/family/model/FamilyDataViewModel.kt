/*
 * Holds the family record currently selected, shared through this view model.
 */
package com.brimeno.yx485.ui.family.model

import androidx.lifecycle.ViewModel

import com.brimeno.yx485.bean.FamilyData

class FamilyDataViewModel : ViewModel() {

    var selFamilyData: FamilyData? = null
}

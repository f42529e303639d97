// Stand-in for drake BRV's RecyclerView.setModels (library not served).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setModels(models: List<Any?>?) = bindingAdapter.setModels(models)

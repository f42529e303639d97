/*
 * Base ViewModel that exposes a read-only error message stream backed by a mutable LiveData, and
 * builds request headers that carry the locally cached token.
 */
package com.brimeno.yx485.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brimeno.yx485.util.LocalCache

import java.util.LinkedHashMap

/**
 * ViewModel的基类
 */
open class BaseViewModel : ViewModel() {

    var mErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = mErrorMessage

    /**
     * A new map is built on each read, so the Authorization value always matches the token cached
     * at that moment.
     */
    protected val headers: LinkedHashMap<String, String>
        get() {
            val headersMap = LinkedHashMap<String, String>()
            headersMap["Authorization"] = LocalCache.getToken()
            return headersMap
        }
}

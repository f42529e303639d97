// Stand-in for drake Serialize's SerializeLiveDataDelegate (library not served): a MutableLiveData kept in MMKV (one per MMKV root, i.e. app process); every value set is stored.
package com.drake.serialize.serialize

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SerializeLiveDataDelegate<V>(
    private val default: V,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadOnlyProperty<Any, MutableLiveData<V>> {

    private var liveData: MutableLiveData<V>? = null
    private var loadedFrom: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> {
        liveData?.takeIf { loadedFrom == MMKV.getRootDir() }?.let { return it }
        loadedFrom = MMKV.getRootDir()
        val key = name ?: property.name
        val stored = kv.decodeString(key, null)?.let { decodeValue(it, clazz) as V } ?: default
        return object : MutableLiveData<V>(stored) {
            override fun setValue(value: V?) {
                super.setValue(value)
                if (value == null) kv.removeValueForKey(key) else kv.encode(key, encodeValue(value, clazz))
            }
        }.also { liveData = it }
    }
}

// Stand-in for drake Serialize's SerialLazyDelegate (library not served): a property kept in MMKV, read once per MMKV root (one app process) then cached.
package com.drake.serialize.serialize

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SerialLazyDelegate<V>(
    private val default: V,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V> {

    private var loadedFrom: String? = null
    private var value: V = default

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        if (loadedFrom != MMKV.getRootDir()) {
            value = kv.decodeString(name ?: property.name, null)?.let { decodeValue(it, clazz) as V } ?: default
            loadedFrom = MMKV.getRootDir()
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        loadedFrom = MMKV.getRootDir()
        val key = name ?: property.name
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, encodeValue(value, clazz))
    }
}

// Stand-in for drake Serialize's SerialLazyDelegate (library not served): a property kept in MMKV, read once then cached.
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

    private var loaded = false
    private var value: V = default

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        if (!loaded) {
            value = kv.decodeString(name ?: property.name, null)?.let { decodeValue(it, clazz) as V } ?: default
            loaded = true
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        this.value = value
        loaded = true
        val key = name ?: property.name
        if (value == null) kv.removeValueForKey(key) else kv.encode(key, encodeValue(value, clazz))
    }
}

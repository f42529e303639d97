// Stand-in for drake Serialize's value encoding (library not served): values are stored in MMKV as kotlinx JSON strings.
package com.drake.serialize.serialize

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

private val json = Json { ignoreUnknownKeys = true }

/** A list is only known as List here, so its element class is stored beside it: {"class": ..., "list": [...]}. */
internal fun encodeValue(value: Any, clazz: Class<*>): String {
    if (value !is List<*>) return json.encodeToString(serializer(clazz), value)
    val element = value.firstOrNull() ?: return "[]"
    return buildJsonObject {
        put("class", element.javaClass.name)
        put("list", json.encodeToJsonElement(ListSerializer(serializer(element.javaClass)), @Suppress("UNCHECKED_CAST") (value as List<Any>)))
    }.toString()
}

internal fun decodeValue(text: String, clazz: Class<*>): Any? {
    if (!List::class.java.isAssignableFrom(clazz)) return json.decodeFromString(serializer(clazz), text)
    val element = json.parseToJsonElement(text)
    if (element is JsonArray) return ArrayList<Any?>()
    val elementClass = Class.forName(element.jsonObject.getValue("class").jsonPrimitive.content)
    return ArrayList(json.decodeFromJsonElement(ListSerializer(serializer(elementClass)), element.jsonObject.getValue("list")))
}

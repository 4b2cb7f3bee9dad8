/*
 * Converts between org.json trees and Kotlin maps and lists in both directions. toJSONObject walks
 * a map through toJson, while toMap and toList walk JSON through fromJson. Each recurses into
 * nested maps, lists, objects and arrays, and other values pass through unchanged.
 */
package sdk.web.bridge.core.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Between the page's JSON and plain maps and lists; nested values are converted too.
 */
object JsonConverter {

    @JvmStatic
    fun toJSONObject(map: Map<String, Any?>): JSONObject {
        val json = JSONObject()
        for ((key, value) in map) {
            json.put(key, toJson(value))
        }
        return json
    }

    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = linkedMapOf<String, Any?>()
        for (key in json.keys()) {
            map[key] = fromJson(json.opt(key))
        }
        return map
    }

    @JvmStatic
    fun toList(json: JSONArray): List<Any?> {
        return (0 until json.length()).map { fromJson(json.opt(it)) }
    }

    private fun toJson(value: Any?): Any = when (value) {
        // JSONObject.put with a null value removes the key, so null becomes JSONObject.NULL to
        // keep it. fromJson turns it back into null.
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json ->
            value.forEach { (key, item) -> json.put(key.toString(), toJson(item)) }
        }
        is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        else -> value
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        else -> value
    }
}

package sdk.web.bridge.core

import sdk.web.bridge.core.json.JsonConverter
import org.json.JSONArray
import org.json.JSONObject

/**
 * One parameter value as the page sent it; whole numbers are Int, other numbers Number, arrays
 * and objects come back as lists and maps.
 */
class TypedValue(private val value: Any) {

    /**
     * Int is checked before Number, so a Long or Double becomes Number. Anything unmatched is
     * treated as a String.
     */
    val type: ValueType = when (value) {
        is Boolean -> ValueType.Boolean
        is Int -> ValueType.Int
        is Number -> ValueType.Number
        is JSONArray -> ValueType.Array
        is JSONObject -> ValueType.Map
        else -> ValueType.String
    }

    /**
     * Any non-boolean gives false, including the string "true".
     */
    fun asBoolean(): Boolean = value as? Boolean ?: false

    /**
     * The value is truncated, so 2.9 gives 2; a non-number gives 0.
     */
    fun asInt(): Int = (value as? Number)?.toInt() ?: 0

    fun asNumber(): Double = (value as? Number)?.toDouble() ?: 0.0

    fun asString(): String = value.toString()

    /**
     * Non-arrays give an empty list; objects behave the same way in asMap.
     */
    fun asArray(): List<Any?> = (value as? JSONArray)?.let { JsonConverter.toList(it) } ?: emptyList()

    fun asMap(): Map<String, Any?> = (value as? JSONObject)?.let { JsonConverter.toMap(it) } ?: emptyMap()
}

/*
 * Offers null-tolerant JSON readers that return a fallback or a fresh empty container instead of
 * failing on a null object, a missing key or an ill-typed value.
 */
package bridge.util

import org.json.JSONArray
import org.json.JSONObject

internal object JsonUtils {
    fun optLong(jsonObject: JSONObject?, key: String, defaultValue: Any): Long {
        // defaultValue must be a Long at runtime, or this cast throws ClassCastException.
        jsonObject ?: return defaultValue as Long

        val fallback = defaultValue as Long
        return try {
            // The value is read as text and then parsed, so "42" and 42 both give 42L. A missing
            // key gives "", and "12.5" also fails to parse; both return the fallback.
            jsonObject.optString(key).toLong()
        } catch (e: java.lang.NumberFormatException) {
            fallback
        }
    }

    fun optJSONArrayOrEmpty(jsonObject: JSONObject?, key: String): JSONArray {
        jsonObject ?: return JSONArray()
        return try {
            jsonObject.optJSONArray(key) ?: JSONArray()

        } catch (e: Exception) {
            JSONArray()
        }
    }

    fun optJSONObjectOrEmpty(jsonObject: JSONObject?, key: String): JSONObject {
        jsonObject ?: return JSONObject()
        // This special key returns the very object passed in, so changes to the result change the
        // input.
        if ("__all_params__" == key) {
            return jsonObject
        }
        return try {
            jsonObject.optJSONObject(key) ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
    }
}

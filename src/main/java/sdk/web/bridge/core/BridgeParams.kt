package sdk.web.bridge.core

import org.json.JSONObject

/**
 * The parameters of one call, as the page's JSON object.
 */
class BridgeParams(val json: JSONObject) {

    /**
     * This is true both for a missing key and for a JSON null.
     */
    fun isNull(key: String): Boolean = json.isNull(key)

    /**
     * Null for a missing key or a JSON null.
     */
    operator fun get(key: String): TypedValue? {
        // opt returns JSONObject.NULL for a JSON null, which is filtered out here.
        return json.opt(key)?.takeIf { it != JSONObject.NULL }?.let { TypedValue(it) }
    }

    override fun toString(): String = json.toString()
}

/**
 * "" for a missing key or a JSON null; other values as their text.
 */
fun BridgeParams.getString(key: String): String = if (isNull(key)) "" else json.optString(key)

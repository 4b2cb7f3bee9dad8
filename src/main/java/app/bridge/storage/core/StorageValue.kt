/*
 * Pairs a type name with a string value, which Gson writes under the keys type and value.
 */
package app.bridge.storage.core

import com.google.gson.annotations.SerializedName

data class StorageValue(@SerializedName("type") val type: String, @SerializedName("value") val value: String)

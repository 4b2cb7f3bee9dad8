/*
 * Gson-mapped single on/off flag under the enable key, off by default.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class EnableConfig {

    @SerializedName("enable")
    var enabled = false

    fun createInstance(): EnableConfig {
        return EnableConfig()
    }
}

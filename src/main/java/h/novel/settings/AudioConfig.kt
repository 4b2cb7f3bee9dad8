/*
 * Gson-mapped audio settings; fields keep their defaults when absent from the parsed JSON.
 */
package h.novel.settings

import com.google.gson.annotations.SerializedName

class AudioConfig {

    @SerializedName("extra_info")
    var extraInfo = ""

    @SerializedName("enable_new_audio")
    var enableNewAudio = false

    fun createInstance(): AudioConfig {
        return AudioConfig()
    }
}

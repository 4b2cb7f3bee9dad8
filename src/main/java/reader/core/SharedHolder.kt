/*
 * Holds one SharedConfig, created with the object, and returns that same instance on every call.
 */
package reader.core

import com.bytedance.novel.proguard.SharedConfig

object SharedHolder {
    private val config = SharedConfig()
    fun getConfig(): SharedConfig = config
}

/*
 * Gives the storage handlers the StorageImpl instance obtained for a Context.
 */
package app.bridge.storage.core

import android.content.Context
import com.bytedance.ies.xbridge.storage.utils.StorageImpl

object StorageProvider {
    @JvmStatic
    fun getStorage(context: Context): StorageImpl {
        return StorageImpl.get(context)
    }
}

package app.reader.menu

import com.bytedance.novel.proguard.ReaderConfig
import com.bytedance.novel.proguard.ov

/**
 * The reader settings the menu panels read: the one set every reader shares.
 */
object ReaderConfigProvider {
    /**
     * JvmStatic lets Java callers skip INSTANCE.
     */
    @JvmStatic
    fun getConfig(): ov = ReaderConfig.shared()
}

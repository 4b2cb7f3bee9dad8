/*
 * Base class for managers bound to a ReaderContext. attachClient stores the client and then calls
 * init(), so init() can already use it. getManager looks up sibling managers through that client.
 */
package reader.flow

import com.bytedance.novel.proguard.ReaderContext

abstract class BaseManager {
    /**
     * Because this is lateinit, reading client or calling getManager before attachClient throws.
     */
    lateinit var client: ReaderContext
    var isDestroy = false

    fun attachClient(client: ReaderContext) {
        this.client = client
        this.init()
    }

    abstract fun init()
    fun <T : BaseManager> getManager(cls: Class<T>): T {
        return this.client.getManager(cls)
    }
    open fun onDestroy() {
        this.isDestroy = true
    }
}

package app.bridge.screenshot.service

import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The host's thread pool for bridge work, one for the process.
 */
class ServiceG : IHostThreadPoolExecutorDepend {

    override fun getNormalThreadExecutor(): ExecutorService = executor

    companion object {
        /**
         * One pool for all ServiceG instances, created on first use. A cached pool adds threads as
         * needed and lets idle ones go.
         */
        private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
    }
}

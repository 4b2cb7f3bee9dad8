package app.common.service.thread

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * IO executors by name; each name gets its own pool, whose threads carry the name.
 */
class ThreadPoolService {

    private val executors = ConcurrentHashMap<String, ExecutorService>()

    fun getIOExcutor(name: String): ExecutorService {
        return executors.getOrPut(name) {
            // A cached pool makes threads on demand and drops idle ones after 60 seconds. All
            // threads of one pool share the same name.
            Executors.newCachedThreadPool { runnable -> Thread(runnable, name) }
        }
    }
}

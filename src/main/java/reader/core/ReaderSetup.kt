package reader.core

import app.novel.reader.ReaderRegistry
import reader.flow.StayTimeRecorder

/**
 * Runs once the docker is installed: each registered module sets itself up, and the stay-time
 * record is loaded from disk.
 */
object ReaderSetup {
    fun run() {
        // The stay-time record starts before any module's onSDKInit runs.
        StayTimeRecorder.getInstance().start()
        for (module in ReaderRegistry.getModules()) {
            module.onSDKInit()
        }
    }
}

package reader.core

import app.novel.reader.ReaderRegistry

/**
 * Runs once the docker is installed: each registered module sets itself up.
 */
object ReaderSetup {
    fun run() {
        for (module in ReaderRegistry.getModules()) {
            module.onSDKInit()
        }
    }
}

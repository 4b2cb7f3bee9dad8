/*
 * Process-wide ModuleHost that keeps reader modules in registration order and calls each module's
 * onNovelModuleCreate right after adding it.
 */
package app.novel.reader

import reader.flow.BaseModule
import reader.flow.ModuleHost

object ReaderRegistry : ModuleHost {
    private val modules = ArrayList<BaseModule>()

    fun getModules(): List<BaseModule> = modules

    override fun register(module: BaseModule) {
        modules.add(module)
        module.onNovelModuleCreate(this)
    }
}

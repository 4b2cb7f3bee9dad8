package reader.flow

/**
 * Holds the novel modules and hands each one to onNovelModuleCreate.
 */
interface ModuleHost {
    /**
     * The host then passes itself to the module's onNovelModuleCreate.
     */
    fun register(module: BaseModule)
}

package reader.flow

/**
 * A novel module: created in its host, then set up once the SDK has installed its docker.
 */
abstract class BaseModule {
    /**
     * Both hooks do nothing by default; a subclass overrides only what it needs.
     */
    open fun onNovelModuleCreate(moduleHost: ModuleHost) {}

    open fun onSDKInit() {}
}

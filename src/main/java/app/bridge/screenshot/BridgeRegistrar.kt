/*
 * Wires the bridge layer in three steps, run in order from register. First it makes sure the
 * context factory holds a host context provider with network, host-context and thread-pool
 * dependencies. Then it hands the factory to the event module, and last it registers each bridge
 * method class with the module registry. A null factory skips all three steps, bridge registration
 * included.
 */
package app.bridge.screenshot

import app.bridge.ModuleRegistry
import app.bridge.hostinfo.HostInfoBridge
import h.n.h.a.provider.ContextProviderFactory
import sdk.web.bridge.core.runtime.host.depend.HostContextProvider
import app.bridge.screenshot.impl.ScreenshotMethod
import app.bridge.screenshot.service.ServiceA
import app.bridge.screenshot.service.ServiceG
import app.bridge.screenshot.service.ServiceI
import app.bridge.storage.handlers.GetStorageMethod
import app.bridge.storage.handlers.RemoveStorageMethod
import app.bridge.storage.handlers.SetStorageMethod
import app.bridge.ybridge.YBridgeA
import app.reader.access.ClickReaderAtPoint
import app.reader.access.GetCurrentNovelInfo
import app.reader.access.GetReaderConfig
import app.reader.access.UpdateReader
import app.bridge.ybridge.YBridgeB
import com.bytedance.ies.xbridge.mars.runtime.event.a_2
import h.n.h.a.network.NetworkRequestHandler

object BridgeRegistrar {

    fun register(factory: ContextProviderFactory?) {
        if (factory == null) return
        initServices(factory)
        registerEvents(factory)
        registerBridges()
    }

    fun initServices(factory: ContextProviderFactory) {
        // An existing provider is reused; only when none is registered is a new one created and
        // registered as a lambda returning that same instance, so later lookups see the
        // dependencies set below.
        var provider = factory.provideContext(HostContextProvider::class.java)
        if (provider == null) {
            provider = HostContextProvider.create()
            factory.registerProvider(HostContextProvider::class.java) { provider }
        }
        // Each dependency is filled only when it is empty, so values already set on the provider
        // before this call are kept.
        if (provider.networkDepend == null) {
            provider.networkDepend = ServiceI()
        }
        if (provider.hostContextDepend == null) {
            provider.hostContextDepend = ServiceA()
        }
        if (provider.threadPoolExecutorDepend == null) {
            provider.threadPoolExecutorDepend = ServiceG()
        }
    }

    fun registerEvents(factory: ContextProviderFactory) {
        a_2.b_3.a(factory)
    }

    /**
     * This step uses no factory, so it does not rely on the provider set up above.
     */
    fun registerBridges() {
        ModuleRegistry.register(ScreenshotMethod::class.java)
        ModuleRegistry.register(HostInfoBridge::class.java)
        ModuleRegistry.register(RemoveStorageMethod::class.java)
        ModuleRegistry.register(GetStorageMethod::class.java)
        ModuleRegistry.register(SetStorageMethod::class.java)
        ModuleRegistry.register(YBridgeA::class.java)
        ModuleRegistry.register(YBridgeB::class.java)
        ModuleRegistry.register(NetworkRequestHandler::class.java)
        ModuleRegistry.register(ClickReaderAtPoint::class.java)
        ModuleRegistry.register(GetCurrentNovelInfo::class.java)
        ModuleRegistry.register(GetReaderConfig::class.java)
        ModuleRegistry.register(UpdateReader::class.java)
    }
}

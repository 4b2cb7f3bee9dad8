package app.bridge.screenshot

import app.bridge.ModuleRegistry
import app.bridge.hostinfo.HostInfoBridge
import app.bridge.provider.ContextProviderFactory
import app.bridge.runtime.HostContextProvider
import app.bridge.screenshot.impl.ScreenshotMethod
import app.bridge.screenshot.service.ServiceA
import app.bridge.screenshot.service.ServiceG
import app.bridge.screenshot.service.ServiceH
import app.bridge.screenshot.service.ServiceI
import app.bridge.screenshot.service.ServiceJ
import app.bridge.ubridge.UBridge
import app.bridge.vbridge.VBridge
import app.bridge.xbridge.XBridgeA
import app.bridge.xbridge.XBridgeB
import app.bridge.xbridge.XBridgeC
import app.bridge.ybridge.YBridgeA
import app.bridge.ybridge.YBridgeB
import com.bytedance.ies.xbridge.mars.runtime.event.a_2

object BridgeRegistrar {

    fun register(factory: ContextProviderFactory?) {
        // A null factory makes registration a no-op, so no services, events or bridges are set up.
        if (factory == null) return
        initServices(factory)
        registerEvents(factory)
        registerBridges()
    }

    /**
     * Reuses a provider already bound to the factory and only creates and registers one when none
     * exists.
     */
    fun initServices(factory: ContextProviderFactory) {
        var provider = factory.provideContext(HostContextProvider::class.java)
        if (provider == null) {
            provider = HostContextProvider.create()
            // The lambda captures this same instance, so the defaults filled in below are what
            // later lookups see.
            factory.registerProvider(HostContextProvider::class.java) { provider }
        }
        // Each service is filled only when unset, so implementations injected earlier are kept.
        if (provider.serviceI == null) {
            provider.serviceI = ServiceI()
        }
        if (provider.hostContextDepend == null) {
            // HostInfoBridge reads this dependency; setting it here keeps that bridge from failing
            // for lack of it.
            provider.hostContextDepend = ServiceA()
        }
        if (provider.serviceG == null) {
            provider.serviceG = ServiceG()
        }
        if (provider.serviceJ == null) {
            provider.serviceJ = ServiceJ()
        }
        if (provider.serviceH == null) {
            provider.serviceH = ServiceH()
        }
    }

    fun registerEvents(factory: ContextProviderFactory) {
        a_2.b_3.a(factory)
    }

    fun registerBridges() {
        ModuleRegistry.register(ScreenshotMethod::class.java)
        ModuleRegistry.register(VBridge::class.java)
        ModuleRegistry.register(HostInfoBridge::class.java)
        ModuleRegistry.register(XBridgeC::class.java)
        ModuleRegistry.register(XBridgeA::class.java)
        ModuleRegistry.register(XBridgeB::class.java)
        ModuleRegistry.register(YBridgeA::class.java)
        ModuleRegistry.register(YBridgeB::class.java)
        ModuleRegistry.register(UBridge::class.java)
    }
}

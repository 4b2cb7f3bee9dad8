package sdk.web.bridge.core.runtime.host.depend;

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend;
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend;

/**
 * What the host app offers bridge methods: its identity, its network and its thread pool. A method
 * reads the provider bound to its page first and the process-wide default after it.
 */
public class HostContextProvider {
    /**
     * This is volatile so the default set in create is seen by getDefault without a lock.
     */
    private static volatile HostContextProvider defaultProvider;

    /**
     * These are plain fields; values set on one thread reach others only through some other
     * synchronization.
     */
    private IHostContextDepend hostContextDepend;
    private IHostNetworkDepend networkDepend;
    private IHostThreadPoolExecutorDepend threadPoolExecutorDepend;

    /**
     * The first provider created becomes the process-wide default.
     */
    public static HostContextProvider create() {
        // Every call returns a new provider.
        HostContextProvider provider = new HostContextProvider();
        synchronized (HostContextProvider.class) {
            // Later providers never replace the default.
            if (defaultProvider == null) {
                defaultProvider = provider;
            }
        }
        return provider;
    }

    /**
     * This is null until create has been called once.
     */
    public static HostContextProvider getDefault() {
        return defaultProvider;
    }

    public IHostContextDepend getHostContextDepend() {
        return hostContextDepend;
    }

    public void setHostContextDepend(IHostContextDepend hostContextDepend) {
        this.hostContextDepend = hostContextDepend;
    }

    public IHostNetworkDepend getNetworkDepend() {
        return networkDepend;
    }

    public void setNetworkDepend(IHostNetworkDepend networkDepend) {
        this.networkDepend = networkDepend;
    }

    public IHostThreadPoolExecutorDepend getThreadPoolExecutorDepend() {
        return threadPoolExecutorDepend;
    }

    public void setThreadPoolExecutorDepend(IHostThreadPoolExecutorDepend threadPoolExecutorDepend) {
        this.threadPoolExecutorDepend = threadPoolExecutorDepend;
    }
}

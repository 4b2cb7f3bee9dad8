// Stand-in for the novel SDK's service table, by name; nothing is registered unless a host does.
package com.bytedance.novel.proguard;

import java.util.HashMap;

public final class ServiceManager {
    public static final ServiceManager instance = new ServiceManager();

    private final HashMap<String, Object> services = new HashMap<>();

    private ServiceManager() {
    }

    public Object getService(String name) {
        return services.get(name);
    }

    public void register(String name, Object service) {
        services.put(name, service);
    }
}

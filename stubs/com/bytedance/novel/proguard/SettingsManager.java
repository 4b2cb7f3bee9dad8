// Stand-in for the novel SDK's settings manager: a settings interface is answered from the SDK's
// settings JSON (empty on the stand-in host), so each section comes back with its defaults.
package com.bytedance.novel.proguard;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

public final class SettingsManager {
    private static final Gson GSON = new Gson();

    private SettingsManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T obtain(Class<T> settings) {
        return (T) Proxy.newProxyInstance(settings.getClassLoader(), new Class<?>[]{settings},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(settings, args);
                    }
                    return GSON.fromJson(dl.a_5.c(), method.getReturnType());
                });
    }
}

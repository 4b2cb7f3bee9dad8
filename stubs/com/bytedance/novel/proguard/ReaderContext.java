// Stand-in for the novel SDK's reader client (readable name): hands out one manager per class,
// created on first request and attached to this client.
package com.bytedance.novel.proguard;

import java.util.HashMap;

import reader.flow.BaseManager;

public class ReaderContext {
    private final HashMap<Class<?>, Object> managers = new HashMap<>();

    public <T extends BaseManager> T getManager(Class<T> cls) {
        Object manager = managers.get(cls);
        if (manager == null) {
            try {
                T created = cls.getDeclaredConstructor().newInstance();
                managers.put(cls, created);
                created.attachClient(this);
                return created;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no manager " + cls.getName(), e);
            }
        }
        return cls.cast(manager);
    }
}

// Stand-in for the novel SDK's reader client (obfuscated gt; ReaderContext under its readable name):
// also hands out one reader service per class (a), created on first request, the book (j), the
// reader activity showing it (a()) and its page controller (v).
package com.bytedance.novel.proguard;

import com.bytedance.novel.data.item.NovelInfo;
import com.bytedance.novel.view.NovelReaderActivity;

import java.lang.ref.WeakReference;

import java.util.HashMap;

public class gt extends ReaderContext {
    private final HashMap<Class<?>, Object> services = new HashMap<>();

    public <T> T a(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            try {
                service = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            services.put(cls, service);
        }
        return cls.cast(service);
    }

    public NovelInfo j() {
        return getBook();
    }

    public WeakReference<NovelReaderActivity> a() {
        return getContext() instanceof NovelReaderActivity
                ? new WeakReference<>((NovelReaderActivity) getContext()) : null;
    }

    public PageController v() {
        return new PageController(this);
    }
}

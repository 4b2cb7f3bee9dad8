// Stand-in for the novel SDK's init entry (obfuscated fk): loads the @NovelModule modules its index
// names into the reader's module host, then hands the docker straight back to the caller's
// callback; the delayed init has nothing left to do.
package com.bytedance.novel.proguard;

import android.content.Context;

import com.bytedance.novel.module.annotation.NovelModule;

import app.novel.reader.ReaderRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import novel.component.ReaderDocker;
import reader.flow.BaseModule;

public final class fk {
    public static final fk a = new fk();

    private static final String[] MODULE_INDEX = {"app.channel.ChannelModule"};

    private boolean modulesLoaded;

    private fk() {
    }

    public void a(Context context, ReaderDocker docker, Function1<? super ReaderDocker, Unit> onDocker) {
        loadModules();
        onDocker.invoke(docker);
    }

    public void a(Context context) {
    }

    private void loadModules() {
        if (modulesLoaded) {
            return;
        }
        modulesLoaded = true;
        for (String name : MODULE_INDEX) {
            try {
                Class<?> cls = Class.forName(name);
                if (cls.isAnnotationPresent(NovelModule.class)) {
                    ReaderRegistry.INSTANCE.register((BaseModule) cls.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | ClassCastException e) {
                cj.a.a(cj.a.a("ModuleLoader"), "module " + name + " not loaded: " + e);
            }
        }
    }
}

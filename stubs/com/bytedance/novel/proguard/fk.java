// Stand-in for the novel SDK's init entry (obfuscated fk): hands the docker straight back to the
// caller's callback; the delayed init has nothing left to do.
package com.bytedance.novel.proguard;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import novel.component.ReaderDocker;

public final class fk {
    public static final fk a = new fk();

    private fk() {
    }

    public void a(Context context, ReaderDocker docker, Function1<? super ReaderDocker, Unit> onDocker) {
        onDocker.invoke(docker);
    }

    public void a(Context context) {
    }
}

// Stand-in for the novel SDK's pangolin tracker (obfuscated fq): batches nothing.
package com.bytedance.novel.proguard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class fq extends bh {
    @Override
    public void a(Function1<? super String, Unit> function) {
    }
}

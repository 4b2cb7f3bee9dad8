// Stand-in for the novel SDK's URL handler table (obfuscated io): page type -> handler.
package com.bytedance.novel.proguard;

import java.util.HashMap;

public final class io_2 {
    public static final io_2 a = new io_2();

    private final HashMap<String, in> handlers = new HashMap<>();

    private io_2() {
    }

    public HashMap<String, in> a() {
        return handlers;
    }
}

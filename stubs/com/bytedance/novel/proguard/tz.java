// Stand-in for the novel SDK's consumer type (obfuscated tz).
package com.bytedance.novel.proguard;

public interface tz<T> {
    void a(T value);
}

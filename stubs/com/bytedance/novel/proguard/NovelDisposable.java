// Stand-in for the novel SDK's subscription handle.
package com.bytedance.novel.proguard;

public interface NovelDisposable {
    boolean isDisposed();

    void dispose();
}

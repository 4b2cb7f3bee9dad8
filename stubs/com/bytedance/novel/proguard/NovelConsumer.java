// Stand-in for the novel SDK's consumer of values or errors.
package com.bytedance.novel.proguard;

public interface NovelConsumer<T> {
    void accept(T value);
}

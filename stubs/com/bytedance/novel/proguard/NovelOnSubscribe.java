// Stand-in for the novel SDK's observable source: emits values to its emitter.
package com.bytedance.novel.proguard;

public interface NovelOnSubscribe<T> {
    void subscribe(Emitter<T> emitter) throws Exception;

    interface Emitter<T> {
        void onNext(T value);
    }
}

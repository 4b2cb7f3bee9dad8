// Stand-in for the novel SDK's observable: runs its source on the subscribe scheduler and hands each
// value (null included) or the error to the consumers on the observe scheduler; a disposed
// subscription delivers nothing more.
package com.bytedance.novel.proguard;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NovelObservable<T> {
    private static final Executor IMMEDIATE = Runnable::run;

    private final NovelOnSubscribe<T> source;
    private final Executor subscribeOn;
    private final Executor observeOn;

    private NovelObservable(NovelOnSubscribe<T> source, Executor subscribeOn, Executor observeOn) {
        this.source = source;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    public static <T> NovelObservable<T> create(NovelOnSubscribe<T> source) {
        return new NovelObservable<>(source, IMMEDIATE, IMMEDIATE);
    }

    public NovelObservable<T> subscribeOn(Executor scheduler) {
        return new NovelObservable<>(source, scheduler, observeOn);
    }

    public NovelObservable<T> observeOn(Executor scheduler) {
        return new NovelObservable<>(source, subscribeOn, scheduler);
    }

    public NovelDisposable subscribe(NovelConsumer<T> onNext, NovelConsumer<Throwable> onError) {
        final AtomicBoolean disposed = new AtomicBoolean();
        NovelDisposable disposable = new NovelDisposable() {
            @Override
            public boolean isDisposed() {
                return disposed.get();
            }

            @Override
            public void dispose() {
                disposed.set(true);
            }
        };
        subscribeOn.execute(() -> {
            try {
                source.subscribe(value -> observeOn.execute(() -> {
                    if (!disposed.get()) {
                        onNext.accept(value);
                    }
                }));
            } catch (Throwable error) {
                observeOn.execute(() -> {
                    if (!disposed.get()) {
                        onError.accept(error);
                    }
                });
            }
        });
        return disposable;
    }
}

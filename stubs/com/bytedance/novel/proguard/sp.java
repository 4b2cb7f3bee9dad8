// Stand-in for the novel SDK's completable (obfuscated sp): a() starts one, a(delay, unit) delays
// it, a(scheduler) picks the thread and a(action, onError) runs it, cancellable through tl.
package com.bytedance.novel.proguard;

import java.util.concurrent.TimeUnit;

public final class sp {
    private long delayMs;
    private ti scheduler = ti.a();

    private sp() {
    }

    public static sp a() {
        return new sp();
    }

    public sp a(long delay, TimeUnit unit) {
        delayMs = unit.toMillis(delay);
        return this;
    }

    public sp a(ti scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public tl a(final tv_2 action, final tz<Throwable> onError) {
        final boolean[] disposed = {false};
        final Runnable run = new Runnable() {
            @Override
            public void run() {
                if (disposed[0]) {
                    return;
                }
                disposed[0] = true;
                try {
                    action.a();
                } catch (Throwable t) {
                    onError.a(t);
                }
            }
        };
        scheduler.handler().postDelayed(run, delayMs);
        return new tl() {
            @Override
            public void a() {
                disposed[0] = true;
                scheduler.handler().removeCallbacks(run);
            }

            @Override
            public boolean b() {
                return disposed[0];
            }
        };
    }
}

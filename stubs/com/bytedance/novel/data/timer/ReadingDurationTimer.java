// Stand-in for the novel SDK's reading timer: times reading between start and endRecord and hands
// each finished stretch to the stay-time record.
package com.bytedance.novel.data.timer;

import android.os.SystemClock;

import reader.flow.StayTimeRecorder;

public final class ReadingDurationTimer {
    private static long startedAt = -1;

    private ReadingDurationTimer() {
    }

    public static synchronized void start() {
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public static synchronized void endRecord() {
        if (startedAt < 0) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        StayTimeRecorder.Companion.getInstance().recordDuration(duration);
    }
}

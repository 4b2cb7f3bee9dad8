// Stand-in for the novel SDK's stored stay-time record: reading seconds by day (yyyy-MM-dd).
package com.bytedance.novel.base;

import java.util.HashMap;

public class StayTimeRecorderDisk {
    private HashMap<String, Integer> recorder;

    public HashMap<String, Integer> getRecorder() {
        return recorder;
    }

    public void setRecorder(HashMap<String, Integer> recorder) {
        this.recorder = recorder;
    }
}

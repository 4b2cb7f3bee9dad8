// Stand-in for the novel SDK's web helper for the open ad SDK (obfuscated fn): keeps the offline
// channel list it is given and answers the platform's user agent.
package com.bytedance.novel.proguard;

import java.util.ArrayList;
import java.util.List;

public final class fn {
    public static final fn a = new fn();

    private final List<String> channels = new ArrayList<>();

    private fn() {
    }

    public void a(List<String> channels) {
        this.channels.clear();
        this.channels.addAll(channels);
    }

    public String b() {
        return System.getProperty("http.agent", "");
    }
}

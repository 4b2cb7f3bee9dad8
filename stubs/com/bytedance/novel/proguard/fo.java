// Stand-in for the novel SDK's web helper for the "vf" ad SDK (obfuscated fo): keeps the offline
// channel list it is given and answers the platform's user agent.
package com.bytedance.novel.proguard;

import java.util.ArrayList;
import java.util.List;

public final class fo {
    public static final fo a = new fo();

    private final List<String> channels = new ArrayList<>();

    private fo() {
    }

    public void a(List<String> channels) {
        this.channels.clear();
        this.channels.addAll(channels);
    }

    public String b() {
        return System.getProperty("http.agent", "");
    }
}

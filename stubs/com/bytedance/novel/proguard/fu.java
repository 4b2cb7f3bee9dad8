// Stand-in for the novel SDK's pangolin event reporter (obfuscated fu): reports nothing.
package com.bytedance.novel.proguard;

import org.json.JSONObject;

public class fu extends cb {
    @Override
    public void a(String event, String data) {
    }

    @Override
    public void a(String event, JSONObject data) {
    }
}

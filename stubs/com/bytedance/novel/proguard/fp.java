// Stand-in for the novel SDK's pangolin initializer (obfuscated fp): the device ids (a = device id,
// f = bd_did) are unknown on the stand-in host, so both are empty.
package com.bytedance.novel.proguard;

public class fp extends bc {
    @Override
    public String a() {
        return "";
    }

    @Override
    public String f() {
        return "";
    }
}

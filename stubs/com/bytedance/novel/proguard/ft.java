// Stand-in for the novel SDK's pangolin cloud-config provider (obfuscated ft): has no resources.
package com.bytedance.novel.proguard;

public class ft extends bv {
    @Override
    public br a(String key) {
        return null;
    }

    @Override
    public ce a(cc_2 request) {
        return null;
    }

    @Override
    public String a() {
        return "";
    }
}

// Stand-in for the Pangle "Zeus" plugin framework: no plugin is installed, so no host signature is known.
package com.bytedance.pangle;

public final class Zeus {
    private Zeus() {
    }

    public static Plugin getPlugin(String packageName) {
        return new Plugin();
    }

    public static class Plugin {
        public String mSignature = "";
    }
}

// Stand-in for AgentWeb (not served here): the resources of it that the app names, its error page
// among the app's own layouts.
package com.just.agentweb;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int agentweb_error_page = com.fennovel.xsbrowser.R.layout.agentweb_error_page;
    }
}

// Stand-in for AgentWeb (com.just.agentweb): how links to other apps (non-web schemes) are handled.
package com.just.agentweb;

public final class DefaultWebClient {

    public enum OpenOtherPageWays {
        /** Hand the link to the app that handles it. */
        DERECT,
        /** Keep the link from loading. */
        DISALLOW
    }

    private DefaultWebClient() {
    }
}

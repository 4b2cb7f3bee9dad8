// Stand-in for the Kuaishou ad SDK's resource class: its ids are merged into the app's one
// resource table, so they take the app's values.
package com.kwad.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int root = com.fennovel.xsbrowser.R.id.root;

        private id() {
        }
    }
}

// Stand-in for the Kuaishou ad SDK: the placement (position id and size) of one ad load.
package com.kwad.sdk.api;

public class KsScene {
    private KsScene() {
    }

    /**
     * The id and size are dropped here, while the SDK loads for them.
     */
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder width(int width) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}

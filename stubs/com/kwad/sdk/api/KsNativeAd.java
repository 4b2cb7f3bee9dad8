// Stand-in for the Kuaishou ad SDK: a loaded native ad (the stand-in never produces one).
package com.kwad.sdk.api;

public interface KsNativeAd {
}

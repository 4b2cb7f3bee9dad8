// Stand-in for the Huawei ads SDK (HMS Ads Kit): the parameters of one ad request.
package com.huawei.hms.ads;

public class AdParam {
    private AdParam() {
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

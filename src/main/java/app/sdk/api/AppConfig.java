/*
 * Holds app identity settings (key, channel, package, brand, region, locale and versions) and two
 * key lists. It is made either through the nested Builder or from ConfigPresets by a numeric type.
 * Builder setters store values and return the builder for chaining. build copies every builder
 * field into a new AppConfig, and any field never set stays null.
 */
package app.sdk.api;

import app.sdk.api.config.ConfigPresets;

public class AppConfig {
    public String appKey;
    public String[] allowedKeys;
    public String[] blockedKeys;
    public String channel;
    public String packageName;
    public String brand;
    public String region;
    public String locale;
    public String versionName;
    public String sdkVersion;

    /**
     * Delegates to ConfigPresets.of, which decides what each type number yields.
     */
    public static AppConfig getConfig(int type) {
        return ConfigPresets.of(type);
    }

    /**
     * Copies each builder field once. Later reassignments on the builder do not reach this config,
     * but the two arrays are shared by reference, so edits inside them do.
     */
    public AppConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.allowedKeys = builder.allowedKeys;
        this.blockedKeys = builder.blockedKeys;
        this.sdkVersion = builder.sdkVersion;
        this.packageName = builder.packageName;
        this.region = builder.region;
        this.versionName = builder.versionName;
        this.brand = builder.brand;
        this.locale = builder.locale;
    }

    public String getAppKey() {
        return this.appKey;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that writes into it changes
     * this config and the builder's array.
     */
    public String[] getAllowedKeys() {
        return this.allowedKeys;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public String getRegion() {
        return this.region;
    }

    public String[] getBlockedKeys() {
        return this.blockedKeys;
    }

    /**
     * No setter validates its input. build can be called any number of times, and each call gives
     * a separate AppConfig that holds the same array references.
     */
    public static class Builder {
        public String appKey;
        public String[] allowedKeys;
        public String[] blockedKeys;
        public String sdkVersion;
        public String packageName;
        public String region;
        public String versionName;
        public String brand;
        public String channel;
        public String locale;

        public Builder setBlockedKeys(String[] blockedKeys) {
            this.blockedKeys = blockedKeys;
            return this;
        }

        public Builder setLocale(String appLocale) {
            this.locale = appLocale;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setBrand(String brandName) {
            this.brand = brandName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setAllowedKeys(String[] allowedKeys) {
            this.allowedKeys = allowedKeys;
            return this;
        }

        /**
         * Passes the whole builder, and the constructor reads every field from it.
         */
        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}

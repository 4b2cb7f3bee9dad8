// Stand-in for the Baidu ad SDK (mobads) content (CPU) API: font size of its landing pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}

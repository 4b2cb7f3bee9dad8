// Stand-in for the novel SDK's URL helper: turns an http(s) page into the novel:// web page URI.
package com.bytedance.novel.proguard;

import android.net.Uri;

public final class UrlHelper {
    public static final UrlHelper instance = new UrlHelper();

    private UrlHelper() {
    }

    public String buildUrl(String url) {
        return "novel://novel_business?url=" + Uri.encode(url) + "&novel_page_type=novel_webview";
    }
}

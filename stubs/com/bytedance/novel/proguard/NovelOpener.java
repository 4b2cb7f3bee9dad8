// Stand-in for the novel SDK's page opener: a novel:// URI goes to the handler registered for its
// novel_page_type.
package com.bytedance.novel.proguard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.novel.data.source.DataSource;

public class NovelOpener {
    public boolean open(Context context, Uri uri, Bundle traceBundle, DataSource dataSource) {
        String pageType = uri.getQueryParameter("novel_page_type");
        in handler = pageType == null ? null : io_2.a.a().get(pageType);
        if (handler == null) {
            cj.a.a(cj.a.a("NovelOpener"), "no handler for " + uri);
            return false;
        }
        handler.a(uri, context);
        return true;
    }
}

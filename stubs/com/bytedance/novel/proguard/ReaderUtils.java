// Stand-in for the novel SDK's reader helpers: the reader view a client shows in.
package com.bytedance.novel.proguard;

import com.bytedance.novel.reader.view.NovelReaderView;

public final class ReaderUtils {
    private ReaderUtils() {
    }

    public static NovelReaderView getReaderView(ReaderContext context) {
        return context.getReaderView();
    }
}

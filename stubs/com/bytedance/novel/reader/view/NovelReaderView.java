// Stand-in for the novel SDK's reader view: the page text over a page container that layers are
// laid into, and the pager that turns pages.
package com.bytedance.novel.reader.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.novel.proguard.ReaderContext;
import com.bytedance.novel.proguard.jd;

public class NovelReaderView extends FrameLayout {
    private final TextView textView;
    private final FrameLayout pageContainer;
    private final ReaderPager pager;

    public NovelReaderView(Context context, ReaderContext client) {
        super(context);
        textView = new TextView(context);
        textView.setPadding(48, 48, 48, 48);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pageContainer = new FrameLayout(context);
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager = new ReaderPager(this, client);
    }

    public ReaderPager getPager() {
        return pager;
    }

    public FrameLayout getPageContainer() {
        return pageContainer;
    }

    public CharSequence getPageText() {
        return textView.getText();
    }

    public void showPage(ReaderContext client, String text) {
        int theme = client.getReaderConfig().getTheme();
        setBackgroundColor(jd.a(theme, 3));
        textView.setTextColor(jd.a(theme, 1));
        textView.setText(text);
    }
}

// Stand-in for the novel SDK's book cover page view (obfuscated c): the book's name and author in
// the reader's font size (i).
package com.bytedance.novel.reader.page.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.novel.data.item.NovelInfo;
import com.bytedance.novel.proguard.jd;
import com.dragon.reader.lib.b;

public class c extends LinearLayout {
    private final TextView name;
    private final TextView author;

    public c(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        name = new TextView(context);
        author = new TextView(context);
        addView(name);
        addView(author);
    }

    public void i(b client, NovelInfo info, String fontSize) {
        int theme = client.getReaderConfig().getTheme();
        float size;
        try {
            size = Float.parseFloat(fontSize);
        } catch (NumberFormatException e) {
            size = 18f;
        }
        name.setText(info.getBookName());
        name.setTextSize(size * 1.5f);
        name.setTextColor(jd.a(theme, 1));
        author.setText(info.getAuthor());
        author.setTextSize(size);
        author.setTextColor(jd.a(theme, 1));
    }

    public CharSequence getBookName() {
        return name.getText();
    }
}

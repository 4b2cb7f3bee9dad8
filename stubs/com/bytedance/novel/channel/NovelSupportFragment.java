// Stand-in for the novel SDK's channel fragment: a page titled 小说频道 listing the stand-in's
// shelf; a book opens in the reader through the SDK's novel:// reader page.
package com.bytedance.novel.channel;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.data.NovelBooks;
import com.bytedance.novel.data.item.NovelInfo;

import reader.core.ReaderEngine;

public class NovelSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText("小说频道");
        title.setGravity(Gravity.CENTER);
        page.addView(title);
        for (final NovelInfo book : NovelBooks.shelf()) {
            TextView item = new TextView(inflater.getContext());
            item.setText(book.getBookName() + " · " + book.getAuthor());
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReaderEngine.INSTANCE.openNovel(v.getContext(), Uri.parse("novel://reader?book_id="
                            + book.getBookId() + "&novel_page_type=reader"), null, null);
                }
            });
            page.addView(item);
        }
        return page;
    }
}

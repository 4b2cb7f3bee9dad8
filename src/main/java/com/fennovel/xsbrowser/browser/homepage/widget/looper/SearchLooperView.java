/*
 * Shows a rotating line of hot search words. It inflates a layout holding a TextLooperView and
 * attaches a HotWordAdapter2, which renders each word into its own item view, then sets a 5-second
 * loop. Tapping the shown word asks BrowserCallbackManager to open a tab for it. setLooperData
 * feeds the list, and getCurrentData returns the word the looper last selected.
 */
package com.fennovel.xsbrowser.browser.homepage.widget.looper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;

import app.listener.BrowserCallbackManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchLooperView extends FrameLayout {

    public TextLooperView looperView;
    public HotWordAdapter2 adapter;

    public SearchLooperView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public SearchLooperView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's views directly to this
        // FrameLayout.
        View view = inflater.inflate(R.layout.view_search_looper, this);
        looperView = view.findViewById(R.id.looper_view);
        adapter = new HotWordAdapter2();
        looperView.setAdapter(adapter);
        // 5 s becomes 5000 ms; TextLooperView adds its 300 ms animation, so the word changes every
        // 5300 ms.
        looperView.setLoopDuration(TimeUnit.SECONDS.toMillis(5));
        adapter.setOnItemClickListener(new TextLooperView.LooperAdapter.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(View view, HotWordBean.Word item, int position) {
                // A tap with no word at the shown position still opens a tab, with an empty string
                // as the word.
                if (item != null) {
                    BrowserCallbackManager.getInstance().notifyTabOpened(item.getWord(), "");
                } else {
                    BrowserCallbackManager.getInstance().notifyTabOpened("", "");
                }
            }
        });
    }

    public void setLooperData(List<HotWordBean.Word> words) {
        if (adapter != null) {
            adapter.setItems(words);
        }
    }

    public HotWordBean.Word getCurrentData() {
        if (adapter != null) {
            return adapter.getCurrentItem();
        }
        return null;
    }

    public static class HotWordAdapter2 extends TextLooperView.LooperAdapter<HotWordBean.Word> {

        @Override
        public View createItemView(ViewGroup parent, int position) {
            if (parent == null) {
                return null;
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_search_looper_word, parent, false);
            TextView tvWord = view.findViewById(R.id.tv_word);
            HotWordBean.Word word = getItem(position);
            if (word != null) {
                // A null or empty word leaves whatever text the item layout defines.
                if (!TextUtils.isEmpty(word.getWord())) {
                    tvWord.setText(word.getWord());
                }
            }

            return view;
        }
    }
}

/*
 * Tab that lists trending hot words and styles the status bar to match. After the activity is
 * created it applies the status bar, builds the list with its click handler, and loads the words.
 * Each time the tab is shown again it restyles the status bar and fetches the words again. A tap
 * on a word starts a search for it and opens the homepage route.
 */
package com.fennovel.xsbrowser.browser.tabs.hotwordtab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.search.adapter.HotWordListAdapter;
import com.fennovel.xsbrowser.browser.search.bean.HotWordBean;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;
import com.dorromex.baselib.recycler.BaseViewHolder;

import app.log.Log2;
import app.hotword.HotWordManager;
import app.search.SearchManager;

/**
 * 点击下方tab对应显示的热点
 */
public class HotWordTabFragment extends BaseTabFragment {

    public RecyclerView recyclerView;

    public HotWordListAdapter adapter;

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recycler_hot_word);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hotwords, container, false);
    }

    /**
     * The base tab's load hook only restyles the status bar; the words themselves are fetched by
     * setupList and onHiddenChanged.
     */
    @Override
    public void loadData() {
        setupStatusBar();
    }

    public final void setupStatusBar() {
        // Styles the bar only while this fragment has a view, which skips calls made before the
        // view exists or after it is torn down.
        View view = getView();
        if (view != null) {
            ImmersionBar.with(getActivity())
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.color_f6f6f6)
                    .statusBarAlpha(0.0F)
                    .init();
        }
    }

    /**
     * Must run after initView has set recyclerView, and before refreshHotWords, whose callback
     * writes into adapter.
     */
    public final void setupList() {
        adapter = new HotWordListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new BaseViewHolder.OnItemClickListener<HotWordBean.Word>() {
            @Override
            public void onItemClick(HotWordBean.Word word, int position) {
                // A null word is ignored. Otherwise the search is started first and the homepage
                // is opened second, so the homepage can show the result.
                if (word != null) {
                    SearchManager.getInstance().search(word.getWord());
                    ARouter.getInstance().build("/browser/homepage").navigation(getActivity());
                }
            }
        });

        refreshHotWords();
    }

    public final void refreshHotWords() {
        Log2.logApp("refreshHotWordList");
        // The callback only signals that loading is done; the words are then read back from the
        // manager.
        HotWordManager.getInstance().loadHotWords(new HotWordManager.HotWordCallback() {
            @Override
            public void onHotWordsLoaded() {
                // Replaces the whole list with the manager's current words instead of appending to
                // it.
                adapter.replaceAll(HotWordManager.getInstance().getWords2());
            }
        });
    }

    /**
     * The status bar is styled first, and then the list is built, which also starts the first load
     * of words.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupStatusBar();
        setupList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every reshow of the tab refreshes the words, so the list follows the manager's latest
        // data.
        if (!hidden) {
            setupStatusBar();
            refreshHotWords();
        }
    }

}

/*
 * Puts the bookmark and history fragments on a tabbed ViewPager. It also keeps one editing flag
 * that both pages' callbacks consult. setupPages first looks in the FragmentManager for pages it
 * restored after the activity was recreated, and creates new ones only when none is found. It then
 * attaches listeners on every create, because listeners are plain fields that are not saved with
 * fragment state. Taps are ignored while editing. Each delete, cancel or clear callback calls
 * setEditMode(false), which resets the flag, the title button and both pages together. A tapped
 * URL goes to BrowserCallbackManager before this screen finishes.
 */
package com.fennovel.xsbrowser.browser.bookmark;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.base.BaseActivity;
import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.entity.BookmarkEntity;
import app.listener.BrowserCallbackManager;

/**
 * Bookmarks and history on two pages (the menu's and the sites' "/browser/bookmark"). A tapped
 * entry opens in the current window and this screen closes; "编辑" turns both pages to edit mode.
 */
@Route(path = "/browser/bookmark")
public class HistoryAndBookmarkActivity extends BaseActivity {

    public TitleBar titleBar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public BookmarkFragment bookmarkFragment;
    public WebHistoryFragment webHistoryFragment;
    /**
     * True from the title bar's edit button until a page reports a delete, cancel or clear; item
     * taps are dropped while it is set.
     */
    public boolean editing;

    /**
     * Pages with their titles, paired by index.
     */
    public static class BookmarkHistoryAdapter extends FragmentStatePagerAdapter {
        public List<Fragment> fragments;
        public List<String> titles;

        public BookmarkHistoryAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
            // With this behaviour only the page on screen reaches RESUMED; the other is held at
            // STARTED, so its onResume runs when it becomes current.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // Null lists count as zero pages.
            return fragments != null ? fragments.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the held instance rather than building one, so the pager shows the very
            // fragments that carry this activity's listeners.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A missing title gives an empty tab label, for example position 2 when only two
            // titles were given.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_bookmark);
        titleBar = findViewById(R.id.title_bar);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        titleBar.setLeftButtonClickListener(this::finish);
        // The right title button only enters edit mode; leaving it comes from the pages' own
        // callbacks.
        titleBar.setRightButtonClickListener(() -> setEditMode(true));
        setupPages();
    }

    public final void setupPages() {
        // After recreation the FragmentManager has already re-added the old pages; reusing them
        // keeps the listeners on the instances actually shown instead of on unused new ones.
        bookmarkFragment = restoredPage(BookmarkFragment.class);
        if (bookmarkFragment == null) {
            bookmarkFragment = BookmarkFragment.newInstance();
        }
        bookmarkFragment.setActionListener(new BookmarkFragment.BookmarkActionListener() {
            @Override
            public void onDeleted() {
                setEditMode(false);
            }

            @Override
            public void onCancelled() {
                setEditMode(false);
            }

            @Override
            public void onItemClicked(BookmarkEntity entity, int position) {
                // Ignores taps while editing and null entities, so a tap in edit mode never
                // navigates away.
                if (!editing && entity != null) {
                    openUrl(entity.getUrl());
                }
            }
        });
        webHistoryFragment = restoredPage(WebHistoryFragment.class);
        if (webHistoryFragment == null) {
            webHistoryFragment = WebHistoryFragment.newInstance();
        }
        webHistoryFragment.setListener(new WebHistoryFragment.HistoryActionListener() {
            @Override
            public void onItemClick(WebHistoryEntity history, int position) {
                if (!editing && history != null) {
                    openUrl(history.getUrl());
                }
            }

            @Override
            public void onSelectionDeleted() {
                setEditMode(false);
            }

            @Override
            public void onClearAll() {
                setEditMode(false);
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(bookmarkFragment);
        fragments.add(webHistoryFragment);
        List<String> titles = new ArrayList<>();
        titles.add("收藏");
        titles.add("历史");
        // With only two pages, a limit of 2 keeps both alive, so setEditMode can reach the page
        // that is not on screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new BookmarkHistoryAdapter(getSupportFragmentManager(), fragments, titles));
        // Tab labels come from getPageTitle, in the same order as the fragments list.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Both pages enter or leave edit mode together; the edit button shows only outside it.
     */
    public final void setEditMode(boolean edit) {
        // The flag is set before the pages change, so a tap arriving during the switch already
        // sees the new mode.
        editing = edit;
        titleBar.setRightTxt(edit ? "" : "编辑");
        bookmarkFragment.setEditMode(edit);
        webHistoryFragment.setEditMode(edit);
    }

    /**
     * Returns the first fragment of the given class among those the FragmentManager holds, or
     * null; with one page of each class that is the restored page.
     */
    private <T extends Fragment> T restoredPage(Class<T> type) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public final void openUrl(String url) {
        // The URL goes to the registered callback first, then this screen closes and uncovers the
        // caller.
        BrowserCallbackManager.getInstance().notifyUrlSelected(url);
        finish();
    }
}

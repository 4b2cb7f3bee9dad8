/*
 * Builds the tab-switcher panel: a three-page ViewPager (tab overview, bookmarks, history) under a
 * TabLayout, plus close, add, menu and edit controls. The constructors inflate the views, but the
 * pages are created only when attachFragmentManager is called, and the pager adapter is set only
 * if that manager is non-null. showOverview then feeds the tab list and callbacks into the
 * overview page, turning card events into TabSwitchListener calls and hiding the panel when the
 * overview finishes. The shared editing flag is set by the edit button and cleared by the bookmark
 * and history listeners; it drives updateControls and blocks item clicks while set.
 */
package com.fennovel.xsbrowser.browser.browsertab;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.bookmark.BookmarkFragment;
import com.fennovel.xsbrowser.browser.bookmark.HistoryAndBookmarkActivity;
import com.fennovel.xsbrowser.browser.bookmark.WebHistoryFragment;
import com.fennovel.xsbrowser.database.entity.WebHistoryEntity;
import com.fennovel.xsbrowser.widget.overview.views.Overview;

import app.entity.BookmarkEntity;
import app.listener.BrowserCallbackManager;
import app.log.Log2;
import app.tabswitcher.TabStackAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabSwitchLayout extends FrameLayout {

    public RelativeLayout container;
    public ImageView closeButton;
    public ImageView addButton;
    public ImageView menuButton;
    public TextView editButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public FragmentManager fragmentManager;

    /**
     * Created in setupPages and null until attachFragmentManager runs, so showOverview and the
     * close button do nothing before then.
     */
    public OverViewFragment overViewFragment;
    public BookmarkFragment bookmarkFragment;
    public WebHistoryFragment webHistoryFragment;
    /**
     * True while the bookmark and history pages are in selection mode. Only the edit button sets
     * it, and each delete, cancel or clear callback resets it.
     */
    public boolean editing;
    /**
     * Host callback. Every use checks it for null, so events are dropped until
     * setTabSwitchLayoutListener is called.
     */
    public TabSwitchListener listener;

    public TabSwitchLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public TabSwitchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 绑定 FragmentManager 以便初始化适配器与管理 Fragment
     */
    public void attachFragmentManager(@Nullable FragmentManager fragmentManager) {
        // Each call runs setupPages again, which builds new fragment instances. With a non-null
        // manager it also adds another page-change listener and a new adapter.
        this.fragmentManager = fragmentManager;
        setupPages();
    }

    /**
     * Called from both constructors. A null context skips inflation and the click bindings,
     * leaving every view field null.
     */
    public final void initViews(Context context) {
        if (context == null) {
            return;
        }
        // attachToRoot is true, so the layout's views become children of this FrameLayout and are
        // found through the returned root.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tabswitch_root, this, true);
        container = view.findViewById(R.id.control_container);
        closeButton = view.findViewById(R.id.close);
        addButton = view.findViewById(R.id.add);
        menuButton = view.findViewById(R.id.menu);
        editButton = view.findViewById(R.id.tv_edit);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.tab_view_pager);
        // Must come after the findViewById calls, because it dereferences the button fields.
        bindClickListeners();
    }

    /**
     * Creates the three page fragments in a fixed order that the rest of the class relies on.
     * Index 0 is the overview, which updateControls and showOverview treat as the tab page;
     * bookmarks come next, then history. The titles list is kept parallel to the fragments list.
     */
    public final void setupPages() {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();


        // 多窗口 Fragment（多窗口界面）
        overViewFragment= new OverViewFragment();

        bookmarkFragment = BookmarkFragment.newInstance();
        // Bookmark edit mode ends on either delete or cancel. Both paths clear the shared flag,
        // refresh the controls and take the history page out of edit mode too, so both pages leave
        // edit mode together.
        bookmarkFragment.setActionListener(new BookmarkFragment.BookmarkActionListener() {
            @Override
            public void onDeleted() {
                editing = false;
                TabSwitchLayout.this.updateControls();
                if (webHistoryFragment != null) {
                    webHistoryFragment.setEditMode(false);
                }
            }

            @Override
            public void onCancelled() {
                editing = false;
                TabSwitchLayout.this.updateControls();
                if (webHistoryFragment != null) {
                    webHistoryFragment.setEditMode(false);
                }
            }

            @Override
            public void onItemClicked(BookmarkEntity entity, int position) {
                // A tap made in edit mode is ignored, so it does not open the URL.
                if (editing) {
                    return;
                }
                if (entity != null) {
                    // The URL goes out through the shared callback manager. The listener is only
                    // told that the panel is closing.
                    BrowserCallbackManager.getInstance().notifyUrlSelected(entity.getUrl());
                    if (listener != null) {
                        listener.onClose();
                    }
                    setVisibility(GONE);
                }
            }
        });


        webHistoryFragment = WebHistoryFragment.newInstance();
        // Works the same way as the bookmark listener: deleting a selection or clearing all
        // history ends edit mode on both pages.
        webHistoryFragment.setListener(new WebHistoryFragment.HistoryActionListener() {
            @Override
            public void onSelectionDeleted() {
                editing = false;
                TabSwitchLayout.this.updateControls();
                if (bookmarkFragment != null) {
                    bookmarkFragment.setEditMode(false);
                }
            }

            @Override
            public void onClearAll() {
                editing = false;
                TabSwitchLayout.this.updateControls();
                if (bookmarkFragment != null) {
                    bookmarkFragment.setEditMode(false);
                }
            }

            @Override
            public void onItemClick(WebHistoryEntity entity, int position) {
                if (editing) {
                    return;
                }
                if (entity != null) {
                    BrowserCallbackManager.getInstance().notifyUrlSelected(entity.getUrl());
                    if (listener != null) {
                        listener.onClose();
                    }
                    setVisibility(GONE);
                }
            }
        });
        fragments.add(overViewFragment);
        fragments.add(bookmarkFragment);
        fragments.add(webHistoryFragment);

        titles.add("多窗口");
        titles.add("收藏");
        titles.add("历史");

        // Without a FragmentManager, the pager gets no adapter and no page listener, and the
        // TabLayout is never linked to it.
        if (fragmentManager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Re-evaluates which buttons show. For example, moving from page 0 to page 1
                    // hides menu and close and shows edit.
                    updateControls();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // With three pages, a limit of 3 keeps every non-visible page retained. The overview
            // fragment and its adapter are therefore not torn down by paging.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(new HistoryAndBookmarkActivity.BookmarkHistoryAdapter(fragmentManager, fragments, titles));
            tabLayout.setupWithViewPager(viewPager);
        }

    }

    /**
     * Each handler reads the fields at click time, so the listener and the fragments may be
     * assigned after binding.
     */
    public final void bindClickListeners() {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing every card closes every window; onCardsCleared tells the host.
                if (overViewFragment!=null){
                    overViewFragment.clearTaskStack();
                }

            }
        });

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onNewTab();
                }
            }
        });

        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onMenu();
                }
            }
        });

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters edit mode on the bookmark and history pages at once, whichever page is
                // showing.
                editing = true;
                if (bookmarkFragment != null) {
                    bookmarkFragment.setEditMode(true);
                }
                if (webHistoryFragment != null) {
                    webHistoryFragment.setEditMode(true);
                }
                updateControls();
            }
        });
    }


    /**
     * currentPosition is captured and returned unchanged by the adapter's getCurrentPosition
     * callback. Card indexes are treated as positions in tabs: getScreenshot looks them up
     * directly, and its range and null checks make an out-of-range or null entry yield null
     * instead of throwing.
     */
    public void showOverview(final List<TabInfoModel> tabs, final int currentPosition) {
        if (tabs == null) {
            return;
        }

        // 切换到多窗口页
        tabLayout.setVisibility(VISIBLE);
        // The tab strip is made visible again because onCardSelected hides it. Passing false makes
        // the jump to page 0 immediate, with no scroll animation.
        viewPager.setCurrentItem(0, false);
        if (overViewFragment == null) {
            return;
        }
        overViewFragment.setupOverview(tabs, new Overview.OverviewCallbacks() {
            @Override
            public void onTaskSelected(final int cardIndex) {
                if (listener != null) {
                    listener.onSwitchTab(cardIndex);
                }
            }

            @Override
            public void onExitComplete() {

            }

            // When the overview reports that its enter animation is complete, the host receives
            // onClose and the panel hides.
            @Override
            public void onEnterComplete() {
                if (listener != null) {
                    listener.onClose();
                }
                setVisibility(GONE);
            }

            @Override
            public void onTouchEnabledChanged(final boolean enabled) {

            }

            // Dismissing a single card asks the host to remove the tab at the same index.
            @Override
            public void onTaskDismissed(final int cardIndex) {
                if (listener != null) {
                    listener.onRemoveTab(cardIndex);
                }
            }
        }, new TabStackAdapter.TabStackListener() {
            @Override
            public void onCardsRemoved(final boolean noCardsLeft) {
                Log2.logWithTag("TabSwitchLayout", "onCardRemovedAnimationEnd:" + noCardsLeft);
                // Only the removal of the last card closes the panel; other removals leave it
                // open.
                if (noCardsLeft) {
                    if (listener != null) {
                        listener.onClose();
                    }
                    setVisibility(GONE);
                }

            }

            // Passes the chosen card index to the host before hiding the panel, unlike onClose,
            // which carries no index.
            @Override
            public void onExitAnimation(final int selectedCardIndex) {
                Log2.logWithTag("TabSwitchLayout", "onExitAnimationEnd:" + selectedCardIndex);
                if (listener != null) {
                    listener.onExitAnimationEnd(selectedCardIndex);
                }
                setVisibility(GONE);
            }

            @Override
            public int getCurrentPosition() {
                Log2.logWithTag("TabSwitchLayout", "getCurrentPosition");
                return currentPosition;
            }

            @Override
            public void onCardSelected(final int cardIndex) {
                // Hides the tab strip once a card is chosen; the next showOverview call makes it
                // visible again.
                if (tabLayout != null) {
                    tabLayout.setVisibility(GONE);
                }
            }

            @Override
            public Bitmap getScreenshot(final int cardIndex) {
                return cardIndex >= 0 && cardIndex < tabs.size() && tabs.get(cardIndex) != null
                        ? tabs.get(cardIndex).getScreenshot() : null;
            }

            // Clearing the whole stack is reported as onCloseAll rather than onClose, and the
            // panel then hides.
            @Override
            public void onCardsCleared() {
                Log2.logWithTag("TabSwitchLayout", "onCardsCleared");
                if (listener != null) {
                    listener.onCloseAll();
                }
                setVisibility(GONE);
            }
        });
    }

    /**
     * Page 0 shows menu and close and hides edit; pages 1 and 2 show edit instead. On those pages
     * the whole control container hides while editing: for example, with currentItem 1 and editing
     * true, the container is GONE. On page 0 the container stays visible even if editing is still
     * true.
     */
    public final void updateControls() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem == 0) {
                container.setVisibility(VISIBLE);
                editButton.setVisibility(GONE);
                menuButton.setVisibility(VISIBLE);
                closeButton.setVisibility(VISIBLE);
            } else {
                editButton.setVisibility(VISIBLE);
                menuButton.setVisibility(GONE);
                closeButton.setVisibility(GONE);
                if (editing){
                    container.setVisibility(GONE);
                }else {
                    container.setVisibility(VISIBLE);
                }

            }

        }
    }

    /**
     * The position arguments of onSwitchTab and onRemoveTab are overview card indexes, which this
     * class treats as positions in the list given to showOverview.
     */
    public interface TabSwitchListener {
        void onNewTab();//新标签
        void onClose();//关闭
        void onSwitchTab(int position);//切换
        void onMenu();//菜单
        void onExitAnimationEnd(int currentPosition);
        void onRemoveTab(int position);//关闭一个窗口
        void onCloseAll();//关闭全部窗口
    }

    /**
     * May be set before or after showOverview, since every callback reads this field when it
     * fires.
     */
    public void setTabSwitchLayoutListener(TabSwitchListener listener) {
        this.listener = listener;
    }
}

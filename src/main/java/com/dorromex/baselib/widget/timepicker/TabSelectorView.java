/*
 * Builds a horizontal row of equal-width text tabs from a list of labels, with one tab selected at
 * a time. setTabArray replaces the labels, and refreshTabs rebuilds one TextView per label through
 * addTab. Clicking a tab calls selectTab, which updates the shared selectedIndex, restyles every
 * tab and notifies the listener. setCurrentPosition changes the selection silently, without
 * notifying the listener. Each tab's background depends on whether it is first, last or in the
 * middle, and on whether it is selected.
 */
package com.dorromex.baselib.widget.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.baselib.R;

import java.util.ArrayList;
import java.util.List;

public class TabSelectorView extends LinearLayout {
    public List<String> tabs;
    /**
     * Starts as a dp value and becomes pixels in initView. Example: 27 at density 2.0 gives 54.
     */
    public int tabHeight = 27;
    public int selectedIndex = 0;
    public OnTabSelectedListener listener;
    public List<TextView> tabViews;

    public TabSelectorView(Context context) {
        this(context, null);
    }

    public TabSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        tabs = new ArrayList<String>();
        tabViews = new ArrayList();
        // The field is scaled in place, so this conversion relies on running only once, from the
        // constructor.
        tabHeight = (int) (tabHeight * context.getResources().getDisplayMetrics().density);
        setBackgroundResource(R.drawable.calendar_tabselector_bg);
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * A null or empty list is ignored and the current tabs stay. Otherwise the given list is
     * stored by reference and the row is rebuilt.
     */
    public void setTabArray(List<String> tabArray) {
        if (tabArray != null && tabArray.size() > 0) {
            tabs = tabArray;
            refreshTabs();
        }
    }

    public final void refreshTabs() {
        if (tabs != null && tabs.size() > 0) {
            // Old views are removed before the rebuild so the row never holds duplicates.
            // selectedIndex is kept, so if it is past the new last index, no tab shows as
            // selected.
            removeAllViews();
            tabViews.clear();
            int len = tabs.size();
            for (int i = 0; i < len; i++) {
                addTab(tabs.get(i), i);
            }
            invalidate();
        }
    }

    public final void addTab(final String name, final int index) {
        // A width of 0 with weight 1 makes the tabs share the row's width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, tabHeight, 1);

        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);

        // style
        int size = tabs.size();
        int type = 1;
        // Style type 0 is first, 2 is last and 1 is middle. A lone tab gets the first style,
        // because the index 0 test is checked first. With three tabs the types are 0, 1 and 2.
        if (index == 0) { // first
            type = 0;
        } else if (index == (size - 1)) {
            type = 2;
        }
        styleTab(tab, type, selectedIndex == index);

        tab.setText(TextUtils.isEmpty(name) ? "" : name);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        addView(tab, params);

        tabViews.add(tab);
    }

    /**
     * No bounds check is made here. Click handlers pass only indexes of tabs that exist.
     */
    public final void selectTab(int index) {
        selectedIndex = index;

        // style
        int size = tabViews.size();
        int type = 1;
        for(int i = 0; i < size; i ++) {
            TextView item = tabViews.get(i);
            if (i == 0) { // first
                type = 0;
            } else if (i == (size - 1)) {
                type = 2;
            }else{
                type = 1;
            }
            styleTab(item, type, index == i);
        }

        if (listener != null) {
            listener.onTabSelected(index);
        }
    }

    /**
     * Recomputes each tab's position type and applies the current selectedIndex without firing the
     * listener.
     */
    public final void refreshTabStyles() {
        int size = tabViews.size();
        int type = 1;
        for(int i = 0; i < size; i ++) {
            TextView item = tabViews.get(i);
            if (i == 0) { // first
                type = 0;
            } else if (i == (size - 1)) {
                type = 2;
            }else{
                type = 1;
            }
            styleTab(item, type, selectedIndex == i);
        }
    }

    /**
     * A null tab is skipped. A selected tab has white text, and the others use the app red color.
     */
    public final void styleTab(TextView tab, int type, boolean selected) {
        if (tab == null) {
            return;
        }

        switch(type) {
            case 0: //first
                tab.setBackgroundResource(selected ? R.drawable.calendar_tabselector_bg_item_left_selected : R.drawable.calendar_tabselector_bg_item_left_normal);
                break;
            case 2: //last
                tab.setBackgroundResource(selected ? R.drawable.calendar_tabselector_bg_item_right_selected : R.drawable.calendar_tabselector_bg_item_right_normal);
                break;
            default: //middle
                tab.setBackgroundResource(selected ? R.drawable.calendar_tabselector_bg_item_middle_selected : R.drawable.calendar_tabselector_bg_item_middle_normal);
                break;
        }

        int normalColor = getResources().getColor(R.color.base_app_red);
        int color = selected ? Color.WHITE : normalColor;
        tab.setTextColor(color);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Indexes outside the current tabs are ignored, so the selection stays as it was.
     */
    public void setCurrentPosition(int index) {
        if (index >= 0 && index < tabs.size()) {
            selectedIndex = index;
            refreshTabStyles();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }
}

/*
 * Draws a horizontal bar with one equal-width cell per item and routes taps on the cells. items
 * and itemViews are parallel lists, kept index-aligned by setItems and updateItem, and each cell's
 * tag holds its icon, title and badge views so that bind can redraw it. A tap looks the item up by
 * the cell's current index. NavigationItem taps go to the navigation listener, as a tab selection
 * for action type 1 and as a click otherwise, and any other item goes to the ItemActionListener.
 * selectedId survives rebinding, so a redrawn cell keeps its selected state.
 */
package com.fennovel.xsbrowser.widget.bottombar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import h.w.a.n.model.ItemActionListener;
import h.w.a.n.model.ItemInfo;
import lib.browser.core.widget.navigation.NavigationItem;
import lib.browser.core.widget.navigation.OnNavigationItemClickListener;
import lib.browser.core.widget.navigation.OnNavigationRepeatClickListener;

/**
 * A row of equal-width bottom-bar items, each an icon with an optional title and count badge.
 * Items are told apart by their id. The home page's tabs (NavigationItem with action type 1) keep
 * one selected item; every other tap is a plain click.
 */
public class BottomNavigationBar extends LinearLayout {
    private final List<ItemInfo> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private OnNavigationItemClickListener navigationListener;
    private OnNavigationRepeatClickListener repeatListener;
    private ItemActionListener actionListener;
    /**
     * -1 until selectItem runs or a type-1 tab is tapped.
     */
    private int selectedId = -1;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds every cell from scratch; a null list leaves the bar empty.
     */
    public void setItems(List<? extends ItemInfo> newItems) {
        items.clear();
        itemViews.clear();
        removeAllViews();
        if (newItems == null) {
            return;
        }
        for (ItemInfo item : newItems) {
            View view = createItemView();
            items.add(item);
            itemViews.add(view);
            // Width 0 with weight 1 gives every cell the same share of the bar's width.
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            bind(view, item);
            // The item is looked up at tap time rather than captured, so a replacement made by
            // updateItem at the same index is the one reported.
            view.setOnClickListener(v -> onItemTapped(items.get(itemViews.indexOf(v))));
        }
    }

    /** Replaces the item that has the same id and redraws it; an unknown id is ignored. */
    public void updateItem(ItemInfo item) {
        if (item == null) {
            return;
        }
        // Only the first item with a matching id is replaced.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == item.getId()) {
                items.set(i, item);
                View view = itemViews.get(i);
                bind(view, item);
                return;
            }
        }
    }

    /** Marks the item with this id as the selected tab, without reporting it. */
    public void selectItem(int id) {
        selectedId = id;
        // Every cell whose item has this id is marked, so duplicate ids are selected together.
        for (int i = 0; i < items.size(); i++) {
            itemViews.get(i).setSelected(items.get(i).getId() == id);
        }
    }

    public void setOnItemClickListener(OnNavigationItemClickListener listener) {
        this.navigationListener = listener;
    }

    public void setOnItemClickListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnRepeatClickListener(OnNavigationRepeatClickListener listener) {
        this.repeatListener = listener;
    }

    private void onItemTapped(ItemInfo item) {
        if (item instanceof NavigationItem) {
            NavigationItem navigationItem = (NavigationItem) item;
            // A NavigationItem with no navigation listener is dropped; it never falls through to
            // the action listener.
            if (navigationListener == null) {
                return;
            }
            if (navigationItem.getActionType() == 1) {
                // Compared before selectItem changes selectedId, so repeat is true only when the
                // tab that is already selected is tapped again.
                boolean repeat = selectedId == item.getId();
                selectItem(item.getId());
                navigationListener.onTabSelected(navigationItem, repeat);
            } else {
                navigationListener.onItemClick(navigationItem);
            }
        } else if (actionListener != null) {
            actionListener.onItemClick(item);
        }
    }

    private View createItemView() {
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        icon.setDuplicateParentStateEnabled(true);
        int size = dp(24);
        column.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setDuplicateParentStateEnabled(true);
        column.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The icon, the title and their column all copy their parent's state, so the selected flag
        // set on the frame reaches drawables and text colours that depend on it. The column has to
        // copy it too, or the chain from the frame to the icon and title breaks.
        column.setDuplicateParentStateEnabled(true);
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView badge = new TextView(context);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        frame.addView(badge, badgeParams);
        // bind reads this array by position: 0 is the icon, 1 the title and 2 the badge.
        frame.setTag(new View[]{icon, title, badge});
        return frame;
    }

    private void bind(View view, ItemInfo item) {
        View[] parts = (View[]) view.getTag();
        ImageView icon = (ImageView) parts[0];
        TextView title = (TextView) parts[1];
        TextView badge = (TextView) parts[2];
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
        } else {
            // Clears an earlier icon when a rebind gives no resource.
            icon.setImageDrawable(null);
        }
        title.setText(item.getText());
        title.setVisibility(TextUtils.isEmpty(item.getText()) ? GONE : VISIBLE);
        badge.setText(String.valueOf(item.getCount()));
        // A count of zero or below hides the badge.
        badge.setVisibility(item.getCount() > 0 ? VISIBLE : GONE);
        view.setSelected(item.getId() == selectedId);
    }

    private int dp(int value) {
        // Adds 0.5 to round to the nearest pixel: at density 1.33, 24 dp gives 31.92 + 0.5 and is
        // stored as 32 instead of 31.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

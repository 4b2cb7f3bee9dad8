/*
 * Checks two base-library behaviours. The first is the drag reorder in UserWebSiteEditAdapter on a
 * four-column grid. The move is fed straight to the touch-helper callback's listener, reached by
 * reflection, instead of being simulated with touches. The second is TabSelectorView: a second tab
 * array replaces the first, and a click reports the tab's index and swaps the text colours of
 * selected and unselected tabs.
 */
package com.dorromex.baselib.recycler;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorromex.baselib.widget.timepicker.TabSelectorView;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.UserWebSiteEditAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.entity.WebsiteEntity;

/** The rules of the base list and widget classes: drag reorder and the tab selector. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibRulesTest {

    @Test
    public void aDragAcrossAGridRowMovesTheItemAndShiftsTheOthers() throws Exception {
        UserWebSiteEditAdapter adapter = new UserWebSiteEditAdapter();
        List<WebsiteEntity> sites = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            WebsiteEntity site = new WebsiteEntity();
            site.title = "s" + i;
            sites.add(site);
        }
        adapter.replaceAll(sites);
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 4));
        grid.setAdapter(adapter);
        // The drag helper must be attached to the grid first, or itemTouchHelper would not hold
        // the callback read below.
        adapter.attachDragHelper(grid);
        // ItemTouchHelper keeps its callback in the private field mCallback, so reflection is the
        // only way to reach it from here.
        Field callback = adapter.itemTouchHelper.getClass().getDeclaredField("mCallback");
        callback.setAccessible(true);

        // One step of a drag in a 4-column grid: item 1 goes down a row, onto position 5.
        ((DefaultTouchHelperCallback) callback.get(adapter.itemTouchHelper)).touchActionListener.onItemMoved(1, 5);

        List<String> titles = new ArrayList<>();
        for (WebsiteEntity site : adapter.getItems()) {
            titles.add(site.title);
        }
        // Moving index 1 to 5 removes s1 and reinserts it at 5, so s2 to s5 each shift up one
        // place and s6 and s7 stay put. A swap would instead have given s0, s5, s2, s3, s4, s1.
        assertEquals(Arrays.asList("s0", "s2", "s3", "s4", "s5", "s1", "s6", "s7"), titles);
    }

    @Test
    public void newTabsReplaceTheOldOnesAndAClickSelectsTheTabShown() {
        TabSelectorView selector = new TabSelectorView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda write the reported index; -1 means no selection has
        // been reported yet.
        int[] selected = {-1};
        selector.setOnTabSelectedListener(index -> selected[0] = index);
        selector.setTabArray(Arrays.asList("日", "周", "月"));
        // Only the two newer tabs must remain, so the three from the first call are discarded
        // rather than appended.
        selector.setTabArray(Arrays.asList("年", "季"));

        assertEquals(2, selector.getChildCount());
        // Clicks the second tab, "季", which must report index 1.
        selector.getChildAt(1).performClick();

        assertEquals(1, selected[0]);
        // The selected tab's text turns white, and the other tab keeps the red unselected colour.
        assertEquals(Color.WHITE, ((TextView) selector.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.parseColor("#F04B3E"), ((TextView) selector.getChildAt(0)).getCurrentTextColor());
    }
}

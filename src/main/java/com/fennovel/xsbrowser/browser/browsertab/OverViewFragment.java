/*
 * Hosts the tab-card overview page. The view inflated in createView supplies the Overview widget,
 * and setupOverview stores the tab list and both callback objects, builds a fresh TabStackAdapter,
 * attaches it to the widget and loads the tabs into it. The stored fields are reused in
 * onViewCreated, so tab data can be delivered before or after the view exists. clearTaskStack
 * empties the cards of whichever adapter the last setup created.
 */
package com.fennovel.xsbrowser.browser.browsertab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.widget.overview.views.Overview;
import com.dorromex.baselib.base.BaseFragment;

import app.tabswitcher.TabStackAdapter;

import java.util.List;

public class OverViewFragment extends BaseFragment {

    public Overview overview;
    public TabStackAdapter taskStack;

    public List<TabInfoModel> tabs;
    public Overview.OverviewCallbacks callbacks;
    public TabStackAdapter.TabStackListener animationCallbacks;

    public OverViewFragment() {
        super();
    }


    @Override
    public void initView(View root) {
        super.initView(root);
        overview = root.findViewById(R.id.overview);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_multitab_overview, container, false);

    }


    /**
     * Each call replaces any earlier adapter with a new, empty one. The adapter is attached to the
     * Overview only if the widget has already been looked up; otherwise it exists but nothing
     * displays it.
     */
    public final void initTaskStack() {
        taskStack = new TabStackAdapter();
        if (overview != null) {
            overview.setTaskStack(taskStack);
        }
    }

    /**
     * Does nothing before the first setupOverview, because taskStack is only created there.
     */
    public void clearTaskStack() {
        if (taskStack != null) {
            taskStack.clearCards();
        }
    }

    public void setupOverview(
            List<TabInfoModel> tabs,
            Overview.OverviewCallbacks callbacks,
            TabStackAdapter.TabStackListener animationCallbacks) {
        // A null list leaves every stored field untouched, so an earlier setup stays in effect.
        if (tabs == null) {
            return;
        }
        this.tabs = tabs;
        this.callbacks = callbacks;
        this.animationCallbacks = animationCallbacks;
        initTaskStack();

        if (overview != null) {
            overview.setCallbacks(callbacks);
        }
        // The listener is set before the items are added, so any callbacks fired while loading
        // reach the new listener.
        if (taskStack != null) {
            taskStack.setListener(animationCallbacks);
            taskStack.addItems(this.tabs);
            taskStack.notifyDataChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-apply the overview if data arrived before the view existed
        if (tabs != null && callbacks != null && animationCallbacks != null) {
            setupOverview(tabs, callbacks, animationCallbacks);
        }

    }
}

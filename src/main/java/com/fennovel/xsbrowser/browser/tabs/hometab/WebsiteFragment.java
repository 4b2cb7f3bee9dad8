/*
 * Shows one page of cached site icons as a five-column grid. newInstance stores the page index in
 * the arguments, and once the activity is created loadWebsites reads the icon cache, cuts out that
 * page's slice and hands it to a new WebsiteAdapter. loadWebsites relies on initView having
 * already set recyclerView.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.hometab.adapter.WebsiteAdapter;
import com.fennovel.xsbrowser.browser.tabs.hometab.bean.DTOWebSite;
import com.dorromex.baselib.base.BaseFragment;
import com.dorromex.baselib.recycler.BaseAdapter;

import app.home.website.WebSiteIconCache;

import java.util.List;

public class WebsiteFragment extends BaseFragment {
    public RecyclerView recyclerView;

    /**
     * Builds a page fragment whose index is kept in the arguments under "arg_position", so the
     * index survives when the fragment is recreated from its saved state.
     */
    public static WebsiteFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_position", position);
        WebsiteFragment websiteFragment = new WebsiteFragment();
        websiteFragment.setArguments(bundle);
        return websiteFragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recycler_website);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_website, container, false);
    }

    public final void loadWebsites() {
        List<DTOWebSite.DTOWebSiteIcon> iconList = WebSiteIconCache.INSTANCE.loadCachedIcons();

        // A null or empty cache returns early, leaving the grid with no layout manager or adapter,
        // so the page shows nothing.
        if (iconList == null || iconList.size() == 0) {
            return;
        }

        // each page shows at most five icons
        int index = getArguments().getInt("arg_position", 0);
        // Takes icons from index*5 up to (index+1)*5, with both ends clamped to the list size; for
        // example, page 2 of 12 cached icons gives subList(10, 12), the last two icons.
        iconList = iconList.subList(
                Math.min(index * 5, iconList.size() - 1),
                Math.min((index + 1) * 5, iconList.size()));

        // Five spans put each icon of a page on one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Each call builds a new adapter, so calling loadWebsites again replaces the grid's
        // contents rather than adding to them.
        BaseAdapter<DTOWebSite.DTOWebSiteIcon, WebsiteAdapter.WebsiteViewHolder> webSiteAdapter = new WebsiteAdapter();
        recyclerView.setAdapter(webSiteAdapter);
        if (getArguments() != null) {
            webSiteAdapter.replaceAll(iconList);
        }
    }


    /**
     * Loads the icons here, after the view has been built and recyclerView has been found.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 加载站点图标
        loadWebsites();
    }
}

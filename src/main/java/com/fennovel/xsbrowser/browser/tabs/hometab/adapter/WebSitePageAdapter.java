/*
 * A pager adapter whose pages are each an inflated website-list layout added straight into the
 * pager container. instantiateItem returns the page view itself, so isViewFromObject can compare
 * by identity. getCount reports zero pages.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.fennovel.xsbrowser.R;

public class WebSitePageAdapter extends PagerAdapter {
    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This comparison holds because instantiateItem returns the same view object it adds to
        // the container.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_page_website, container, false);
        RecyclerView recycler = view.findViewById(R.id.recycler_website);
        //将当前页面添加到viewpager
        container.addView(view);
        return view;
    }
}

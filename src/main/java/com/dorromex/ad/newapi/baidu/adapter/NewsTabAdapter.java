/*
 * Pager adapter that serves pages from a public fragment list filled in by its users; with no list
 * set it reports zero pages.
 */
package com.dorromex.ad.newapi.baidu.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 类描述:百度信息流TabAdapter
 */
public class NewsTabAdapter extends FragmentStatePagerAdapter {
    /**
     * Read on every getCount and getItem call, so changes to it show up the next time the pager
     * queries the adapter.
     */
    public List<Fragment> fragments;

    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected NewsTabAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return "Test";
    }
}

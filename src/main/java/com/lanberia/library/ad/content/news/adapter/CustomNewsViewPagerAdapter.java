/*
 * Feeds a ViewPager news-list fragments and tab titles from two caller-supplied lists that it
 * keeps by reference. The page count comes from the fragment list alone, so a null or shorter
 * title list gives empty titles.
 */
package com.lanberia.library.ad.content.news.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanberia.library.ad.content.news.CustomNewListFragment;

import java.util.List;

/**
 * @description: 自定义新闻视图页面适配器
 */
public class CustomNewsViewPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<CustomNewListFragment> fragments;

    public CustomNewsViewPagerAdapter(@NonNull FragmentManager fm,
                                      List<CustomNewListFragment> fragments,
                                      List<String> titles) {
        // Only the page on screen is moved to the resumed state; the neighbouring pages the pager
        // keeps stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null) {
            return "";
        }
        // With three titles the last index is 2, so position 3 returns an empty string instead of
        // reading past the end.
        if ((position) > titles.size() - 1) {
            return "";
        }
        return titles.get(position);
    }

    @NonNull
    @Override
    public CustomNewListFragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

}

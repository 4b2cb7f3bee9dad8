/*
 * Pager adapter over a fixed list of fragments supplied by the caller, which owns the list and may
 * leave it null.
 */
package com.fennovel.xsbrowser.browser.tabs.hometab.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class WebSiteFragmentPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    public WebSiteFragmentPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the fragment on screen reaches the resumed state; the pager
        // holds neighbouring pages at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        // A null list reports zero pages, so the pager never calls getItem.
        return fragments != null ? fragments.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }
}

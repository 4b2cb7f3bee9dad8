/*
 * Tab that embeds the news fragment supplied by NewsFragmentProvider into the frame_novel_content
 * container once its view exists. It keeps a reference to that child so it can forward hidden
 * changes. loadData, onPause and onResume add nothing beyond the base class.
 */
package com.fennovel.xsbrowser.browser.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;

import app.ads.feed.NewsFragmentProvider;

/**
 * Host tab for an embedded news fragment; the hidden event is passed on to it because the
 * child is not otherwise told about the tab being switched.
 */
public class TTNovelTabFragment extends BaseTabFragment {


    /**
     * Set in onViewCreated. Until then it is null and forwarding is skipped.
     */
    public Fragment fragment;

    public static TTNovelTabFragment newInstance() {

        Bundle bundle = new Bundle();
        TTNovelTabFragment fragment = new TTNovelTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tabitem_novel, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers hide or show events that arrive before the child has been
        // attached.
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swaps in the provider's fragment. commitAllowingStateLoss lets the commit go through
        // even after the state has been saved, at the cost of the transaction possibly being lost
        // on restore.
        fragment = NewsFragmentProvider.instance.getNewsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.frame_novel_content, fragment).commitAllowingStateLoss();

    }
}

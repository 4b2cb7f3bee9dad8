/*
 * Tab that embeds the draw-feed fragment supplied by DrawFragmentProvider and keeps the screen
 * awake while the tab is visible. It forwards hidden changes and visibility hints to the child,
 * and it toggles keep-screen-on on its own view as the tab is hidden or shown. The child is
 * attached only when the provider returns one.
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

import app.ads.feed.DrawFragmentProvider;

public class TTVideoTabFragment extends BaseTabFragment {

    public Fragment fragment;

    public static TTVideoTabFragment newInstance() {

        Bundle bundle = new Bundle();
        TTVideoTabFragment fragment = new TTVideoTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_tabitem_video, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (fragment != null) {
            fragment.onHiddenChanged(hidden);
        }
        //更新屏幕常亮状态
        if (getView() != null) {
            if (!hidden) {
                getView().setKeepScreenOn(true);
            } else {
                getView().setKeepScreenOn(false);
            }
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
        // The tab starts visible, so the screen is kept awake as soon as the view exists.
        if (getView() != null) {
            getView().setKeepScreenOn(true);
        }
        fragment = DrawFragmentProvider.instance.getDrawFragment();
        // A null child from the provider leaves the container empty, and the forwarding methods
        // then do nothing.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.frame_video_content, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Passes pager visibility on as well, so the child can track visibility when the tab is hosted
     * by a pager.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }
}

/*
 * Hosts the download list as a child fragment inside a tab, with a button that opens the lock
 * settings screen through an ARouter path. initView finds the button and initData attaches its
 * click listener, so initData depends on initView having run first. When the activity is created,
 * the child is either reused from the child fragment manager or added new. Each time the tab
 * becomes visible again, the child's task list is refreshed.
 */
package com.fennovel.xsbrowser.browser.tabs.downloadtab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.download.DownloadFragment;
import com.fennovel.xsbrowser.browser.tabs.BaseTabFragment;

public class DownloadTabFragment extends BaseTabFragment {
    public DownloadFragment downloadFragment;
    public ImageView lockButton;

    @Override
    public void initView(View view) {
        super.initView(view);
        lockButton = view.findViewById(R.id.lock_button);
    }

    @Override
    public void loadData() {

    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_download_tab, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        // lockButton must already have been assigned by initView, or this call fails with a null
        // reference.
        lockButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/browser/lockSetting").navigation();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment is created here, after the activity exists, and is added through the
        // child fragment manager; after a recreation the restored one is kept.
        downloadFragment = (DownloadFragment) getChildFragmentManager().findFragmentById(R.id.download_fragment);
        if (downloadFragment != null) {
            return;
        }
        downloadFragment = DownloadFragment.newInstance();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.download_fragment, downloadFragment);
        // commitAllowingStateLoss does not throw if state has already been saved, but the add can
        // then be lost when state is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the tab is being shown and the child exists; a visibility change
        // before onActivityCreated has set the child is skipped.
        if (!hidden && null != downloadFragment) {
            downloadFragment.refreshTaskList();
        }
    }
}

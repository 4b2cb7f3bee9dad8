/*
 * Hosts DownloadTabFragment in the activity's container. It reuses the instance the
 * FragmentManager restored instead of adding a second one. Below Android 10, when the
 * write-storage permission is missing, tips are shown and the system request is made. When the
 * result returns, the tips are removed and the download lists are re-read, whether or not the
 * permission was granted.
 */
package com.fennovel.xsbrowser.browser.download;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.tabs.downloadtab.DownloadTabFragment;

/**
 * The download screen the menu opens: the download tab with its lists. Where shared storage needs
 * the storage permission (before Android 10) it is asked for with its tips shown.
 */
@Route(path = "/browser/downloader")
public class DownloaderActivity extends BaseNightModeActivity {

    /**
     * Only a permission result with this code removes the tips and refreshes the lists.
     */
    public static final int REQUEST_STORAGE = 1;

    public DownloadTabFragment downloadTabFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloader);
        // After recreation the fragment is already in the container; adding another would stack a
        // second copy.
        downloadTabFragment = (DownloadTabFragment) getSupportFragmentManager().findFragmentById(R.id.downloader_container);
        if (downloadTabFragment == null) {
            downloadTabFragment = new DownloadTabFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.downloader_container, downloadTabFragment)
                    .commit();
        }
        // Q is API 29; from there on the write-storage permission is never requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The tips go up before the system dialog and stay until onRequestPermissionsResult
            // removes them.
            PermissionTipsView.Companion.showTips(this, 1);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE) {
            PermissionTipsView.Companion.removeTips(this);
            // The inner download fragment can still be null if the tab fragment has not created it
            // yet; then no refresh is made.
            if (downloadTabFragment.downloadFragment != null) {
                downloadTabFragment.downloadFragment.refreshTaskList();
            }
        }
    }
}

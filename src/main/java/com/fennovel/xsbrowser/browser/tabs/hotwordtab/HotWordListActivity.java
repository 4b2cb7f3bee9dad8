/*
 * Shows the hot-word tab fragment as the entire content of a routed activity.
 */
package com.fennovel.xsbrowser.browser.tabs.hotwordtab;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorromex.baselib.nightmode.BaseNightModeActivity;

/**
 * The ranked hot-word list on a screen of its own.
 */
@Route(path = "/browser/hotWordList")
public class HotWordListActivity extends BaseNightModeActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and replacing it would throw away the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new HotWordTabFragment())
                    .commitNow();
        }
    }
}

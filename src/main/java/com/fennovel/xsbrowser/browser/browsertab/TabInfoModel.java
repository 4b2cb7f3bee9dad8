/*
 * Holds the state of one browser tab as shown on its overview card: its URL, its title, a
 * screenshot bitmap and the BrowserTabFragment that displays it. All four are public fields with
 * plain getters and setters.
 */
package com.fennovel.xsbrowser.browser.browsertab;

import android.graphics.Bitmap;

import com.fennovel.xsbrowser.browser.BrowserTabFragment;
import com.dorromex.baselib.INoProguard;

public class TabInfoModel   implements INoProguard {

    public String url ;

    public String title;

    /**
     * Read by the overview's getScreenshot callback by card index; a null value is passed through
     * unchanged.
     */
    public Bitmap screenshot;

    public BrowserTabFragment homepageFragment;

    public BrowserTabFragment getHomepageFragment() {
        return homepageFragment;
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setHomepageFragment(final BrowserTabFragment browserTabFragment) {
        this.homepageFragment = browserTabFragment;
    }

    public void setScreenshot(final Bitmap screenshot) {
        this.screenshot = screenshot;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}

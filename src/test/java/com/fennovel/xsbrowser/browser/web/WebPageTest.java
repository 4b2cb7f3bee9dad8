/*
 * Robolectric tests of a web page opened in a browser window. They cover back navigation through
 * the page's history and its stacked WebViews, titles, history and bookmarks, image blocking from
 * the long-press popup, the download dialog, the menu dialog's toggles, the settings screen, the
 * window-count badge and the clean-cache dialog. Every test resets the app singletons, mounts
 * storage, initialises the app and builds MainActivity. It then opens a page with open(), which
 * routes the URL as a user's choice would and returns the window's current fragment. The tests
 * load nothing: they drive the page through the WebView shadow, firing its clients and listeners
 * directly and reading back what it recorded.
 */
package com.fennovel.xsbrowser.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.dorromex.baselib.nightmode.NightMaskView;
import com.dorromex.baselib.widget.TitleBar;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.setting.SettingActivity;
import com.fennovel.xsbrowser.database.ADBlockDatabase;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.BaseApp;
import app.adblock.AdBlockApi;
import app.adblock.AdBlockManager;
import app.download.file.AriaDownloadManager;
import app.entity.AdBlockEntity;
import app.listener.BrowserCallbackManager;
import app.menu.MenuDialog;
import app.prefs.SpUtils;
import app.settings.SettingsManager;
import app.storage.KvStore;
import app.theme.ThemeManager;

/** The web page of a window, its bottom bar, long-press menu, downloads, menu and clean-cache dialogs. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * These are loopback URLs; the checks below read what the page and its shadow record, not what
     * a server returns.
     */
    private static final String PAGE = "http://127.0.0.1:9/page.html";
    private static final String IMAGE = "http://127.0.0.1:9/ad.png";

    private MainActivity activity;

    @Before
    public void launchAgreed() {
        // Singletons outlive a test's Application: the settings file cache and listeners of earlier pages.
        SpUtils.prefsCache.clear();
        SettingsManager.instance = null;
        ThemeManager.instance = null;
        AdBlockManager.instance = null;
        AriaDownloadManager.instance = null;
        // Storage is mounted, as on a phone; Aria writes its logs there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        KvStore.putBoolean("cache_key_is_first_load", false);
        // Runs after the singleton resets and the storage state are set, so whatever the app sets
        // up at start is created against them.
        BaseApp.getInstance().initApp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs only the tasks already due on the paused main looper; the clock does not advance,
        // so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebPageFragmentTemp open(String url) {
        // The URL goes through the callback manager the way a user's choice does; the cast assumes
        // the window's navigator now shows a web page fragment on top.
        BrowserCallbackManager.getInstance().notifyUrlSelected(url);
        idle();
        return (WebPageFragmentTemp) activity.currentWindow().navigator.currentFragment;
    }

    /** The WebView of the page the window shows on top. */
    private static WebView webView(WebPageFragmentTemp page) {
        // A page keeps its WebViews in a ViewFlipper and shows the newest one; that child may wrap
        // the WebView, hence the search.
        ViewFlipper flipper = page.getView().findViewById(R.id.web_view_flipper);
        return find(flipper.getCurrentView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The search is depth-first in child order and returns the first WebView it meets; a view
        // that is neither a WebView nor a ViewGroup yields null at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Dialog openMenu(WebPageFragmentTemp page) {
        ViewGroup bar = page.getView().findViewById(R.id.bottom_nav_bar);
        // Child 4 of the bottom bar opens the menu; asserting the dialog's type keeps the test
        // from reading an older dialog when the menu did not open.
        bar.getChildAt(4).performClick();
        idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof MenuDialog);
        return menu;
    }

    private static WebResourceRequest linkTap(String url) {
        // Builds a user-tapped GET for the main frame that is not a redirect, which is what a link
        // followed by a tap looks like.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aUrlOpensInTheWindowAndBackStepsThroughItsHistoryThenReturnsHome() {
        WebPageFragmentTemp page = open(PAGE);
        assertTrue(page.isVisible());
        assertFalse(activity.currentWindow().navigator.homeFragment.isVisible());
        WebView web = webView(page);
        assertEquals(PAGE, web.getUrl());
        // Two history entries let the WebView go back once, so the first back is spent inside the
        // page and the second closes the page and shows the home fragment.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:9/next.html");

        activity.onBackPressed();
        idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(page.isVisible());

        activity.onBackPressed();
        idle();
        assertFalse(page.isAdded());
        assertTrue(activity.currentWindow().navigator.homeFragment.isVisible());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aLinkTappedInThePageOpensOnTopAndBackReturnsToThePageBelow() {
        WebPageFragmentTemp page = open(PAGE);
        WebView first = webView(page);
        // A touch that hardly moves is a tap; the link it follows opens as a new page on top.
        long now = SystemClock.uptimeMillis();
        // The down at (10, 10) and the move to (12, 10) reach the page's touch listener before the
        // request arrives, the order a real tap gives, and the move is only two pixels.
        shadowOf(first).getOnTouchListener().onTouch(first, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(first).getOnTouchListener().onTouch(first, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 12, 10, 0));
        String link = "http://127.0.0.1:9/link.html";
        // True means the page handled the link itself: a second WebView now sits on top in the
        // same page, and the page's URL follows it.
        assertTrue(shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first, linkTap(link)));
        WebView second = webView(page);
        assertEquals(link, second.getUrl());
        assertEquals(link, page.getUrl());

        activity.onBackPressed();
        idle();
        assertTrue(page.isVisible());
        // Back removes the top WebView and shows the same first instance again, with its own URL.
        assertEquals(first, webView(page));
        assertEquals(PAGE, page.getUrl());
    }

    @Test
    public void thePageTitleShowsInTheTitleBarGoesToHistoryAndATapOnTheBarBookmarksThePage() {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);
        // The chrome client's title callback fills both the title bar and the first row of web
        // history.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example page");
        TextView title = page.getView().findViewById(R.id.tv_url_title);
        assertEquals("Example page", title.getText().toString());
        assertEquals("Example page", BrowserDatabase.getInstance().getWebHistoryDao().getAll().get(0).getTitle());

        // The bookmark takes the WebView's own title (under Robolectric, its URL).
        page.getView().findViewById(R.id.rl_content).performClick();
        assertEquals(web.getTitle(), BrowserDatabase.getInstance().getBookmarkDao().findByUrl(PAGE).getTitle());
    }

    @Test
    public void blockingAnImageRecordsNoRuleWhileTheOverlaySettingReadsOff() {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);
        // The hit test now reports an image at IMAGE, and the long-press listener reads it when it
        // builds its popup.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, IMAGE));
        shadowOf(web).getOnLongClickListener().onLongClick(web);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's block action dismisses the popup and loads a javascript: URL into the
        // WebView, which the test reads back as the last loaded URL.
        popup.getContentView().findViewById(R.id.adblock).performClick();
        assertFalse(popup.isShowing());

        // The page script hides the element and reports it; its selector is trimmed by a real \s.
        String script = shadowOf(web).getLastLoadedUrl();
        assertTrue(script.startsWith("javascript:"));
        assertTrue(script.contains(".replace(/^\\s+|\\s+$/gm,"));
        assertTrue(script.contains("window.AdBlockApi.record(url,ht,'" + IMAGE + "',elk,"));
        // Fetching the object registered under AdBlockApi.interfaceName lets the test make the
        // call the page script would make, with a selector and the host.
        AdBlockApi api = (AdBlockApi) shadowOf(web).getJavascriptInterface(AdBlockApi.interfaceName);
        api.record(PAGE, "127.0.0.1:9", IMAGE, "#ad-box", true);

        // The overlay key is blank, so the setting reads off: the rule is dropped and the next
        // page of the host gets no script.
        assertFalse(SettingsManager.getInstance().isOverlayEnabled());
        // No stored rule may name the test host; rules for other hosts may stay in the database.
        for (AdBlockEntity rule : ADBlockDatabase.getInstance().getAdBlockDao().getAll()) {
            assertFalse("127.0.0.1:9".equals(rule.getHost()));
        }
        page.loadUrl("http://127.0.0.1:9/again.html");
        WebView next = webView(page);
        shadowOf(next).getWebChromeClient().onProgressChanged(next, 100);
        assertNull(shadowOf(next).getLastEvaluatedJavascript());
    }

    @Test
    public void aDownloadThroughTheDialogGoesToAriaInTheFolderOfItsTypeAndThePageStays() throws InterruptedException {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);
        // Unlike the next test, this page has a history entry when the download starts, and it
        // stays open after the dialog.
        shadowOf(web).pushEntryToHistory(PAGE);
        String apk = "http://127.0.0.1:9/files/reader.apk?v=2";
        // With no content disposition, the dialog names the file from the URL path, so
        // reader.apk?v=2 drops its query and shows as reader.apk; the length passed is 2048 bytes.
        shadowOf(web).getDownloadListener().onDownloadStart(apk, "ua", null, "application/vnd.android.package-archive", 2048);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件名:reader.apk", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_tv_ok).performClick();
        idle();

        List<DownloadEntity> tasks = Aria.download(this).getDownloadEntity(apk);
        assertEquals(1, tasks.size());
        // The task's path is the download directory, then the Apk folder for this package type,
        // then the file name.
        assertEquals(AriaDownloadManager.getInstance().getDownloadDirectory() + "Apk/reader.apk", tasks.get(0).getFilePath());
        assertTrue(page.isVisible());
        assertEquals(web, webView(page));
        // Nothing serves the file: Aria's worker gives the task up before the test ends.
        for (int i = 0; i < 100 && Aria.download(this).getDownloadEntity(apk).get(0).getState() != IEntity.STATE_FAIL; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void aPageOpenedOnlyForADownloadClosesWithItsDialogAndTheWindowReturnsHome() {
        WebPageFragmentTemp page = open("http://127.0.0.1:9/files/report.pdf");
        WebView web = webView(page);
        // The file name from the content disposition, q3.pdf, wins over report.pdf from the URL,
        // and a length of 0 gives the size text asserted below.
        shadowOf(web).getDownloadListener().onDownloadStart("http://127.0.0.1:9/files/report.pdf", "ua", "attachment; filename=\"q3.pdf\"", "application/pdf", 0);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("文件名:q3.pdf", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("大小:未知", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_tv_cancel).performClick();
        idle();
        // Cancel starts no task; Aria may answer null or an empty list for a URL it holds no
        // entity for, so the test accepts both.
        assertTrue(Aria.download(this).getDownloadEntity("http://127.0.0.1:9/files/report.pdf") == null
                || Aria.download(this).getDownloadEntity("http://127.0.0.1:9/files/report.pdf").isEmpty());
        // With no history of its own, the page closes along with the dialog and the window shows
        // its home fragment.
        assertFalse(page.isAdded());
        assertTrue(activity.currentWindow().navigator.homeFragment.isVisible());
    }

    @Test
    public void theMenuTogglesChangeTheSettingsAndThePage() {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);

        // Each step opens the menu again and acts on the newest dialog; the bookmark item saves
        // the page under the WebView's title.
        openMenu(page).findViewById(R.id.add_bookmark_item).performClick();
        assertEquals(web.getTitle(), BrowserDatabase.getInstance().getBookmarkDao().findByUrl(PAGE).getTitle());

        Dialog menu = openMenu(page);
        menu.findViewById(R.id.no_history_item).performClick();
        assertTrue(SettingsManager.getInstance().isNoHistoryEnabled());
        // The check reads the same dialog after the click, so the item's selected state has
        // changed in place.
        assertTrue(menu.findViewById(R.id.no_history_item).isSelected());

        openMenu(page).findViewById(R.id.night_mode_item).performClick();
        idle();
        assertTrue(ThemeManager.getInstance().isNightMode());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Night mode adds a NightMaskView as the last child of the decor view; turning it off
        // removes every such mask, which the loop below checks across all children.
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof NightMaskView);
        openMenu(page).findViewById(R.id.night_mode_item).performClick();
        idle();
        assertFalse(ThemeManager.getInstance().isNightMode());
        for (int i = 0; i < decor.getChildCount(); i++) {
            assertFalse(decor.getChildAt(i) instanceof NightMaskView);
        }

        // No-picture reaches the open page; its key is blank, so the stored setting still reads off.
        openMenu(page).findViewById(R.id.no_picture_item).performClick();
        // The open WebView stops loading network images at once.
        assertTrue(web.getSettings().getBlockNetworkImage());
        assertFalse(SettingsManager.getInstance().isOverlayEnabled());
        assertFalse(openMenu(page).findViewById(R.id.no_picture_item).isSelected());
    }

    @Test
    public void theMenusSettingsOpenTheSettingsScreenWhoseChoicesReachTheOpenPage() throws InterruptedException {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);
        openMenu(page).findViewById(R.id.setting).performClick();
        Intent started = null;
        // ARouter runs its interceptors on its own thread, then starts the activity on the main one.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            idle();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The settings screen is built from the Intent that was started, so whatever that Intent
        // carries reaches the activity.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        // The standard font starts checked; choosing large sets the open WebView's text zoom to
        // 120.
        assertEquals(R.id.rb_font_standard, settings.fontSizeGroup.getCheckedRadioButtonId());

        settings.findViewById(R.id.rb_font_large).performClick();
        assertEquals(120, web.getSettings().getTextZoom());
        // The page mode reaches the page, which reloads; its key is blank, so the user agent stays.
        String userAgent = web.getSettings().getUserAgentString();
        // The reload count is read first, so the check below sees exactly one reload caused by the
        // desktop choice.
        int reloads = shadowOf(web).getReloadInvocations();
        settings.findViewById(R.id.rb_page_desktop).performClick();
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
        assertEquals(userAgent, web.getSettings().getUserAgentString());

        ((TitleBar) settings.findViewById(R.id.title_bar)).backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theWindowCountOnThePagesBarFollowsWindowsAddedAndClosed() {
        WebPageFragmentTemp page = open(PAGE);
        ViewGroup bar = page.getView().findViewById(R.id.bottom_nav_bar);
        // Child 3 of the bottom bar keeps its views as a View array in its tag, and index 2 of
        // that array is the text that shows the window count.
        TextView badge = (TextView) ((View[]) bar.getChildAt(3).getTag())[2];
        assertEquals("1", badge.getText().toString());
        // Adding a window and then removing it takes the badge from 1 to 2 and back, so the page's
        // bar follows each change.
        activity.tabManager.addHomeTab(true);
        idle();
        assertEquals("2", badge.getText().toString());
        activity.tabManager.removeTab(1);
        idle();
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void cleanCacheClearsWhatItsBoxesSay() {
        WebPageFragmentTemp page = open(PAGE);
        WebView web = webView(page);
        // The setup stores one of each kind of data: a web history row through the title, a
        // bookmark, a search word and a cookie.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Example page");
        openMenu(page).findViewById(R.id.add_bookmark_item).performClick();
        HistoryEntity word = new HistoryEntity();
        word.setWord("weather");
        BrowserDatabase.getInstance().getHistoryDao().insert(word);
        CookieManager.getInstance().setCookie(PAGE, "session=1");

        openMenu(page).findViewById(R.id.clean_cache_item).performClick();
        idle();
        Dialog clean = ShadowDialog.getLatestDialog();
        // 搜索记录 unticked, 浏览记录 as it starts (ticked), 缓存和Cookie ticked.
        clean.findViewById(R.id.cb1).performClick();
        clean.findViewById(R.id.cb3).performClick();
        // Confirming applies the boxes and closes the dialog.
        clean.findViewById(R.id.tv_sure).performClick();

        assertFalse(clean.isShowing());
        // The unticked search word survives, web history and the cookie are cleared, and the
        // bookmark is still there.
        assertEquals("weather", BrowserDatabase.getInstance().getHistoryDao().getAll().get(0).getWord());
        assertTrue(BrowserDatabase.getInstance().getWebHistoryDao().getAll().isEmpty());
        assertNull(CookieManager.getInstance().getCookie(PAGE));
        assertNotNull(BrowserDatabase.getInstance().getBookmarkDao().findByUrl(PAGE));
    }
}

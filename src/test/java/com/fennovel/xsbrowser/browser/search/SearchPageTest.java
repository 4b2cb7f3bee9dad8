/*
 * Checks the search page as reached from the main screen. It covers opening the page with a word
 * and submitting it, so that the main window's current fragment loads the engine's URL or the
 * typed URL. It also covers the stored history rows, the engine chooser, the hot word list and the
 * search notification. setUp points the API host at a fresh local server, nulls the cached client,
 * hot word and search instances, and clears the prefs cache, so they are rebuilt against that
 * server. It then empties history and opens MainActivity. Tests click views directly and idle the
 * main looper after each step.
 */
package com.fennovel.xsbrowser.browser.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.tabs.hotwordtab.HotWordListActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.fennovel.xsbrowser.database.BrowserDatabase;
import com.fennovel.xsbrowser.database.entity.HistoryEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.home.website.search.SearchBoxDialog;
import app.hotword.HotWordManager;
import app.listener.BrowserCallbackManager;
import app.network.ApiHost;
import app.network.RetrofitClient;
import app.network2.ApiClient;
import app.prefs.SpUtils;
import app.search.SearchManager;
import app.settings.SettingsManager;
import app.storage.KvStore;
import h.w.a.l.notification.SearchNotificationStarter;
import stubs.server.LocalServer;

/** The search page, its history, engines and hot words, from the main screen's side. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {
    /**
     * Prefix of the default engine's search URL; the encoded keyword follows, then fixed
     * parameters.
     */
    private static final String TOUTIAO = "https://so.toutiao.com/search?keyword=";
    private LocalServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        // Nulling the cached instances lets them be built again against the server URL set just
        // above, instead of one left from an earlier test.
        ApiClient.instance = null;
        RetrofitClient.instance = null;
        HotWordManager.instance = null;
        SearchManager.instance = null;
        SpUtils.prefsCache.clear();
        BrowserDatabase.getInstance().getHistoryDao().clear();
        KvStore.putBoolean("cache_key_is_first_load", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times, 30 ms apart (about 3 seconds), idling the looper between polls. It
     * returns without failing when time runs out, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            idle();
        }
    }

    /**
     * Builds the search page from the same Intent the app creates, with the word prefilled and an
     * empty second extra.
     */
    private SearchPageActivity openSearchPage(String word) {
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class,
                SearchPageActivity.newIntent(main, word, "")).setup().get();
        idle();
        return page;
    }

    /**
     * Submits the prefilled word. The page must finish itself after handing the URL to the main
     * screen.
     */
    private void searchFor(String word) {
        SearchPageActivity page = openSearchPage(word);
        page.findViewById(R.id.tv_search).performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    /** The URL the main screen's current window was told to open. */
    private String openedUrl() {
        Fragment page = main.currentWindow().navigator.currentFragment;
        assertTrue(page instanceof WebPageFragmentTemp);
        return ((WebPageFragmentTemp) page).getUrl();
    }

    private List<String> history() {
        List<String> words = new ArrayList<>();
        for (HistoryEntity entity : BrowserDatabase.getInstance().getHistoryDao().getAll()) {
            words.add(entity.getWord());
        }
        return words;
    }

    /**
     * Measures and lays out the list at a fixed 1080×1920 so it creates and binds its child rows,
     * which tests then click. It is called again after edits to refresh those rows.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aSearchFromTheHomePageOpensTheSearchPageWithTheWord() {
        // A word announced through the callback manager makes main start SearchPageActivity,
        // carrying the word in its Intent.
        BrowserCallbackManager.getInstance().notifyTabOpened("今日天气", "");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchPageActivity.class.getName(), started.getComponent().getClassName());
        SearchPageActivity page = Robolectric.buildActivity(SearchPageActivity.class, started).setup().get();
        EditText input = page.findViewById(R.id.et_search);
        assertEquals("今日天气", input.getText().toString());
    }

    @Test
    public void aKeywordSearchOpensTheEngineUrlInTheCurrentWindowAndLandsInHistory() {
        // The keyword is percent-encoded as UTF-8, with its space turned into +, and the default
        // engine's fixed parameters follow it. History stores the raw word, space included.
        searchFor("天气 预报");
        assertEquals(TOUTIAO + "%E5%A4%A9%E6%B0%94+%E9%A2%84%E6%8A%A5&pd=synthesis&traffic_source=BM1135&original_source=1&source=client",
                openedUrl());
        assertEquals(List.of("天气 预报"), history());
    }

    @Test
    public void urlInputOpensDirectlyAndTheNoHistorySettingKeepsItOut() {
        searchFor("https://www.example.com/a?b=1");
        assertEquals("https://www.example.com/a?b=1", openedUrl());
        SettingsManager.getInstance().setNoHistory(true);
        searchFor("news.example.cn");
        assertEquals("http://news.example.cn", openedUrl());
        assertEquals(List.of("https://www.example.com/a?b=1"), history());
    }

    @Test
    public void aRowIsDeletedInEditModeAndClearingEmptiesTheHistory() {
        // Each row's date is the char code of its word: a=97, b=98, c=99. So c is newest and shows
        // first, and deleting row 0 removes c and leaves b, a in newest-first order.
        for (String word : new String[]{"a", "b", "c"}) {
            HistoryEntity entity = new HistoryEntity();
            entity.setWord(word);
            entity.setDate(word.charAt(0));
            BrowserDatabase.getInstance().getHistoryDao().insert(entity);
        }
        View root = openSearchPage("").findViewById(R.id.nsv_layout).getRootView();
        RecyclerView rows = list(root, R.id.m_recycler_view1);
        assertEquals(3, rows.getAdapter().getItemCount());

        // The remove button switches the rows into edit mode. The list is laid out again so the
        // rebound rows show their delete icons.
        root.findViewById(R.id.btn_remove).performClick();
        list(root, R.id.m_recycler_view1);
        View delete = rows.getChildAt(0).findViewById(R.id.delete_icon);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(List.of("b", "a"), history());
        assertEquals(2, rows.getAdapter().getItemCount());

        // Clicking this title asks for confirmation in an AlertDialog. Its positive button empties
        // the stored history and the list, and hides ll_layout2.
        root.findViewById(R.id.tv_title1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(history().isEmpty());
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.ll_layout2).getVisibility());
    }

    @Test
    public void choosingAnEngineChangesTheNextSearch() throws Exception {
        // Fetches the engine list from the local server; the wait allows about 3 seconds for it.
        SearchManager.getInstance().loadSearchConfig();
        waitFor(() -> SearchManager.getInstance().getSearchBoxes() != null);
        searchFor("x");
        assertTrue(openedUrl().startsWith(TOUTIAO + "x&"));

        SearchBoxDialog dialog = new SearchBoxDialog(main, SearchManager.getInstance().getSearchBoxes());
        dialog.show();
        RecyclerView boxes = list(dialog.getWindow().getDecorView(), R.id.recycler_view);
        // Picks the third engine, at index 2, which closes the dialog. The next search then uses
        // that engine's URL, carrying the keyword and no extra parameters.
        boxes.getChildAt(2).performClick();
        assertFalse(dialog.isShowing());

        searchFor("x");
        assertEquals("https://m.sogou.com/web/searchList.jsp?keyword=x", openedUrl());
    }

    @Test
    public void theHotWordListOpensAWord() throws Exception {
        // ARouter hands the start to the main thread later, so the started Intent is polled for up
        // to 50 times, 20 ms apart.
        ARouter.getInstance().build("/browser/hotWordList").navigation(main);
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            idle();
            started = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(HotWordListActivity.class.getName(), started.getComponent().getClassName());

        HotWordListActivity hotWords = Robolectric.buildActivity(HotWordListActivity.class, started).setup().get();
        View root = hotWords.getWindow().getDecorView();
        // Hot words arrive from the server, so the list is laid out again on each poll until it
        // has rows. The second word is then tapped, and the main window opens it with the default
        // engine.
        waitFor(() -> list(root, R.id.recycler_hot_word).getChildCount() > 0);
        list(root, R.id.recycler_hot_word).getChildAt(1).performClick();
        idle();
        assertEquals(TOUTIAO + "%E9%AB%98%E9%93%81%E6%97%B6%E5%88%BB%E8%A1%A8&pd=synthesis&traffic_source=BM1135&original_source=1&source=client",
                openedUrl());
    }

    @Test
    public void theSearchNotificationOpensTheBrowserWithItsSearchPage() throws Exception {
        // Hot words are loaded first because the notification's search word must be one of them.
        // The notification is looked up under id 2000.
        HotWordManager.getInstance().loadHotWords(null);
        waitFor(() -> HotWordManager.getInstance().words != null);
        SearchNotificationStarter.showSearchNotification();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(2000);
        assertNotNull(notification);

        // Firing the content intent starts two activities; the search page's word extra must match
        // a loaded hot word.
        notification.contentIntent.send();
        idle();
        // Started together: the browser, and its search page over it.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchPageActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), browser.getComponent().getClassName());
        String word = search.getStringExtra(SearchPageActivity.EXTRA_WORD);
        assertTrue(HotWordManager.getInstance().words.stream().anyMatch(w -> w.getWord().equals(word)));
    }
}

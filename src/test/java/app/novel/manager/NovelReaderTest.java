/*
 * Drives the novel reader end to end under Robolectric. openFirstBook adds the launcher's channel
 * fragment to a bare FragmentActivity and clicks its second child. It then builds
 * NovelReaderActivity from the intent that click started, since Robolectric records started
 * activities without creating them. The tests turn pages through the reader's pager and check
 * text, layers, tips, callbacks and stay time; they also drive the menu and catalog views and call
 * reader methods through the bridge registry. Every controller opened goes into one list that
 * teardown destroys, and the shared ReaderConfig and NovelManager callback are reset after each
 * test.
 */
package app.novel.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.novel.data.NeedPlay;
import com.bytedance.novel.data.PurchaseStatus;
import com.bytedance.novel.data.item.NovelChapterInfo;
import com.bytedance.novel.data.storage.NovelChapterInfoStorage;
import com.bytedance.novel.data.storage.StorageImplKt;
import com.bytedance.novel.pangolin.R;
import com.bytedance.novel.pangolin.data.INovelActionCallback;
import com.bytedance.novel.pangolin.data.NovelProcessInfo;
import com.bytedance.novel.proguard.ReaderConfig;
import com.bytedance.novel.proguard.ReaderContext;
import com.bytedance.novel.proguard.ThemeColorHelper;
import com.bytedance.novel.proguard.hl;
import com.bytedance.novel.reader.page.view.c;
import com.bytedance.novel.view.NovelReaderActivity;
import com.bytedance.novel.view.ReaderMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.AdWidgetLoader;
import app.bridge.ModuleRegistry;
import app.bridge.screenshot.BridgeRegistrar;
import h.n.h.a.provider.ContextProviderFactory;
import org.json.JSONObject;
import sdk.web.bridge.core.BridgeContract;
import sdk.web.bridge.core.BridgeMethodType;
import sdk.web.bridge.core.BridgeParams;
import sdk.web.bridge.core.method.AbsBridgeMethod;
import novel.component.ReaderDocker;
import reader.core.ReaderEngine;
import reader.flow.StayTimeRecorder;

@RunWith(RobolectricTestRunner.class)
public class NovelReaderTest {

    /**
     * Controllers for every activity a test builds, in build order, so teardown can pause, stop
     * and destroy all of them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void resetSettings() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        // Drains tasks posted during teardown before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
        // Restores theme 1, page turn mode 1 and day mode; the menu test changes theme and turn
        // mode, and the catalog test's colour checks assume theme 1.
        ReaderConfig.shared().setTheme(1);
        ReaderConfig.shared().setPageTurnMode(1);
        ReaderConfig.shared().setNightMode(false);
        NovelManager.INSTANCE.setCallback(null);
    }

    /** Opens the first book from the launcher's channel fragment, as the novel tab shows it. */
    private NovelReaderActivity openFirstBook() {
        // The app starts the novel SDK here once the user has agreed to the terms.
        AdWidgetLoader.init(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(hostController);
        FragmentActivity host = hostController.get();
        Fragment channel = PangolinLauncher.INSTANCE.createFragment();
        // commitNow attaches the fragment and creates its view synchronously, so getView on the
        // next line is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        ((ViewGroup) channel.getView()).getChildAt(1).performClick();
        // The click on the root's second child must have started the reader; Robolectric only
        // records that intent, so it is read back here and the activity is built from it below.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NovelReaderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NovelReaderActivity> readerController = Robolectric.buildActivity(NovelReaderActivity.class, intent).setup();
        opened.add(readerController);
        NovelReaderActivity reader = readerController.get();
        // Runs what the reader posted during setup before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    @Test
    public void openingANovelThroughTheLauncherRunsTheDockerAndTheLayers() {
        hl.a_5.a(false);
        NovelReaderActivity reader = openFirstBook();
        // Opening the book is enough to initialise both the engine and the docker.
        assertTrue(ReaderEngine.INSTANCE.isInitialized());
        assertTrue(ReaderDocker.isInitialized());

        assertEquals("清晨的雾还没散，他背起行囊走出了村口。", reader.getReaderView().getPageText().toString());
        c cover = reader.getCoverLayer().coverView;
        assertNotNull(cover);
        // On the first page the cover view sits inside the page container.
        assertSame(reader.getReaderView().getPageContainer(), cover.getParent());
        assertEquals("山海行记", cover.getBookName().toString());
        assertFalse(hl.a_5.isDone());

        // Leaving the first page takes the cover off and makes the handshake; the book's last page
        // (its paid chapter, not bought, shown locked) shows the over-guide.
        reader.getReaderView().getPager().next();
        // One turn forward detaches the cover from the page container.
        assertFalse(cover.getParent() == reader.getReaderView().getPageContainer());
        assertTrue(hl.a_5.isDone());
        reader.getReaderView().getPager().next();
        reader.getReaderView().getPager().next();
        // Three turns from the first page reach the fourth and last page; this chapter has no
        // bought record, so only its title and the notice are shown.
        assertEquals("第三章 山门\n\n本章为付费章节，购买后才能阅读", reader.getReaderView().getPageText().toString());
        assertSame(reader.getReaderView().getPageContainer(), reader.getOverGuideLayer().k().getParent());

        // Turning past the last page shows the last-chapter tip, which hides after a delay.
        reader.getReaderView().getPager().next();
        TextView tip = reader.findViewById(R.id.novel_tips_first_chapter);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("已经是最后一章了", tip.getText().toString());
        // The tip shows at once on the turn past the end, and after 2 s of main-looper time its
        // background is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, reader.findViewById(R.id.novel_tips_bg).getVisibility());
    }

    @Test
    public void pageAndChapterChangesReachTheActionCallbackAndTheStayTimeRecord() {
        // Filled in callback order; the listener is set before opening so that the enter event is
        // caught too.
        final List<String> events = new ArrayList<>();
        NovelManager.INSTANCE.setCallback(new INovelActionCallback() {
            @Override
            public void onReaderEnter(NovelProcessInfo info) {
                events.add("enter");
            }

            @Override
            public void onReaderChapterChange(NovelProcessInfo info) {
                events.add("chapter");
            }

            @Override
            public void onReaderPageChange(NovelProcessInfo info) {
                events.add("page");
            }
        });
        NovelReaderActivity reader = openFirstBook();
        // Latest recorded stay duration before the clock moves, in the unit getRecentDurations
        // uses; the check below expects it to grow by at least 5 over a 5 s advance.
        int before = StayTimeRecorder.Companion.getInstance().getRecentDurations(1).get(0);
        // Advances Robolectric's system clock, so the stay is 5 s longer without a real wait.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        reader.getReaderView().getPager().next();
        reader.getReaderView().getPager().next();

        List<String> expected = new ArrayList<>();
        expected.add("enter");
        expected.add("page");
        expected.add("page");
        // Opening yields enter and the first page; the first turn is a page change inside chapter
        // one, and the second crosses into chapter two, reported as chapter then page.
        expected.add("chapter");
        expected.add("page");
        assertEquals(expected, events);
        int after = StayTimeRecorder.Companion.getInstance().getRecentDurations(1).get(0);
        assertTrue("recorded " + (after - before), after - before >= 5);
    }

    @Test
    public void menuPanelFollowsThemeAndPageTurnRules() {
        NovelReaderActivity reader = openFirstBook();
        ReaderMenu menu = reader.getMenu();

        reader.findViewById(R.id.theme_green).performClick();
        // The green theme is stored as 3, and the selection moves from the white button to the
        // green one.
        assertEquals(3, ReaderConfig.shared().getTheme());
        assertTrue(reader.findViewById(R.id.theme_green).isSelected());
        assertFalse(reader.findViewById(R.id.theme_white).isSelected());

        // Night mode keeps the current mode marked but disables and dims every choice; an unknown
        // mode marks simulation.
        ReaderConfig.shared().setPageTurnMode(9);
        menu.setNightMode(true);
        ViewGroup modes = reader.findViewById(R.id.page_turning_group);
        assertTrue(reader.findViewById(R.id.page_turning_mode_simulation).isSelected());
        for (int i = 0; i < modes.getChildCount(); i++) {
            assertFalse(modes.getChildAt(i).isEnabled());
            assertEquals(0.5f, modes.getChildAt(i).getAlpha(), 0f);
        }

        // The pairs differ only in the first setProgress argument, with the other three held at
        // 10, 10 and 3: 13 allows a next move and 12 does not, while 7 allows a previous move and
        // 8 does not.
        ReaderConfig.shared().setProgress(13, 10, 10, 3);
        assertTrue(menu.canGoNext());
        ReaderConfig.shared().setProgress(12, 10, 10, 3);
        assertFalse(menu.canGoNext());
        ReaderConfig.shared().setProgress(7, 10, 10, 3);
        assertTrue(menu.canGoPrevious());
        ReaderConfig.shared().setProgress(8, 10, 10, 3);
        assertFalse(menu.canGoPrevious());
    }

    @Test
    public void catalogMarksLockedLimitedFreeAndCurrentChapters() {
        NovelReaderActivity reader = openFirstBook();
        ListView list = reader.findViewById(R.id.novel_reader_catalog_list);
        // The first three catalog rows, free, limited-free and paid, each built fresh with a null
        // convert view.
        ViewGroup free = (ViewGroup) list.getAdapter().getView(0, null, list);
        ViewGroup limited = (ViewGroup) list.getAdapter().getView(1, null, list);
        ViewGroup paid = (ViewGroup) list.getAdapter().getView(2, null, list);

        assertEquals(View.GONE, free.findViewById(R.id.novel_reader_catalog_item_lock).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.novel_reader_catalog_item_remark).getVisibility());
        TextView remark = limited.findViewById(R.id.novel_reader_catalog_item_remark);
        assertEquals(View.VISIBLE, remark.getVisibility());
        assertEquals("限免", remark.getText().toString());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.novel_reader_catalog_item_lock).getVisibility());

        // The current chapter takes the accent colour, a locked one the dimmed text colour.
        assertEquals(ThemeColorHelper.getThemeColor(1, 2, 1f),
                ((TextView) free.findViewById(R.id.novel_reader_catalog_item_title)).getCurrentTextColor());
        // Both expected colours are computed for theme 1, so they hold only while the shared
        // config is on theme 1, as teardown leaves it.
        assertEquals(ThemeColorHelper.getThemeColor(1, 1, 0.4f),
                ((TextView) paid.findViewById(R.id.novel_reader_catalog_item_title)).getCurrentTextColor());

        // A cached record with the chapter bought wins over the catalog's own.
        NovelChapterInfo bought = new NovelChapterInfo("700103", "第三章 山门", NeedPlay.PAY.getValue(),
                PurchaseStatus.PAID.getValue());
        // Keyed by the paid chapter's item id; this record says the chapter is paid for, so its
        // row should lose the lock.
        StorageImplKt.getStorageImpl(NovelChapterInfoStorage.class).putCache("700103", bought);
        // Passing the old paid row as convert view rebinds it instead of building a new one, so
        // binding itself must reset the lock's visibility.
        ViewGroup rebound = (ViewGroup) list.getAdapter().getView(2, paid, list);
        assertEquals(View.GONE, ((ImageView) rebound.findViewById(R.id.novel_reader_catalog_item_lock)).getVisibility());
        // Clears the record so the chapter reads as locked again.
        StorageImplKt.getStorageImpl(NovelChapterInfoStorage.class).putCache("700103", null);
    }

    @Test
    public void pagesCallTheReaderMethodsOnTheBridge() throws Exception {
        NovelReaderActivity reader = openFirstBook();
        BridgeRegistrar.INSTANCE.registerBridges();
        ContextProviderFactory factory = new ContextProviderFactory();
        // The bridge methods are given this factory, and the reader's client is registered in it
        // under ReaderContext.
        factory.registerInstance(ReaderContext.class, reader.getClient());
        // Gives the reader a 900 by 1600 area for the tap below, whose point is given as scaleX
        // 0.9 and scaleY 0.5; that tap must move the reader from page index 0 to 1.
        reader.getClient().getRectProvider().getRect().set(0, 0, 900, 1600);
        final List<Map<String, Object>> results = new ArrayList<>();
        BridgeContract.ApiCallback callback = new BridgeContract.ApiCallback() {
            @Override
            public void invoke(Map<String, ?> result) {
                // Copied so each recorded reply stays as it was when the callback ran.
                results.add(new HashMap<>(result));
            }
        };

        AbsBridgeMethod click = ModuleRegistry.create("novel.clickReaderAtPoint");
        click.setContextProviderFactory(factory);
        click.handle(new BridgeParams(new JSONObject("{\"scaleX\":0.9,\"scaleY\":0.5}")), callback, BridgeMethodType.WEB);
        assertEquals(1, reader.getClient().getPageIndex());

        AbsBridgeMethod info = ModuleRegistry.create("getCurrentNovelInfo");
        info.setContextProviderFactory(factory);
        info.handle(new BridgeParams(new JSONObject()), callback, BridgeMethodType.WEB);
        // Index 1 is this call's reply, since the click's reply was recorded first.
        Map<?, ?> data = (Map<?, ?>) results.get(1).get("data");
        // The reader is still in the first chapter, so that chapter's item id comes back as the
        // current one, with the book id nested in book_info.
        assertEquals("700101", data.get("current_chapter_itemId"));
        assertEquals("7001", ((JSONObject) data.get("book_info")).getString("book_id"));
    }
}

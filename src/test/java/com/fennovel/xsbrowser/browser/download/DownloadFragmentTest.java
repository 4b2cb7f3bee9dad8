/*
 * Drives the download screen end to end under Robolectric against a local HTTP server. Each test
 * starts downloads through AriaDownloadManager, opens DownloaderActivity and acts on the
 * RecyclerView rows of its DownloadFragment. It then checks Aria's task state, the files on disk,
 * the dialogs shown and the Intents started. Work from Aria, the server and ARouter is awaited
 * with waitFor, which polls a condition and idles the main looper between polls. setUp registers
 * free space before any download, and tearDown removes all tasks so no test sees another's
 * entries. Every test but the first calls startApp; the first accepts MainActivity's opening
 * dialog itself.
 */
package com.fennovel.xsbrowser.browser.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.tabs.downloadtab.DownloadTabFragment;
import com.fennovel.xsbrowser.browser.video.VideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.BaseApp;
import app.download.file.AriaDownloadManager;
import app.listener.BrowserCallbackManager;
import app.storage.KvStore;
import stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadFragmentTest {

    /**
     * Started fresh in each setUp and stopped in tearDown. Its base URL reaches the app through
     * the xsbrowser.api.base system property, and its files URL serves the sample downloads.
     */
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("xsbrowser.api.base", server.getBaseUrl());
        // The host's file system reports no free space unless told; Aria checks it first.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4096, 4096, 4096);
        // ARouter keeps the first test's Application for the routes navigated without a context.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Passing true also deletes the downloaded files, so the type folders keep nothing from
        // this test.
        Aria.download(this).removeAllTask(true);
        server.stop();
    }

    /** The start after the agreement, as MainActivity runs it; Aria keeps no task of an earlier test. */
    private void startApp() {
        KvStore.putBoolean("cache_key_is_first_load", false);
        BaseApp.getInstance().initApp();
        Aria.download(this).removeAllTask(true);
    }

    /**
     * Polls the condition up to 1000 times, 20 ms apart, so about 20 seconds in all. After each
     * sleep it runs whatever was posted to the main looper, so callbacks from Aria and the server
     * can land. It fails the test if the condition never holds.
     */
    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        fail("timed out");
    }

    /**
     * Aria's first entity recorded for that URL, or null when no task exists for it.
     */
    private DownloadEntity task(String url) {
        return Aria.download(this).getFirstDownloadEntity(url);
    }

    /**
     * Starts a download of a file the local server serves and blocks until Aria reports state 1
     * for it, which the tests treat as finished. The null check comes first because the task may
     * not be registered yet.
     */
    private String download(String name) throws InterruptedException {
        String url = server.getFilesUrl() + name;
        AriaDownloadManager.getInstance().startDownload(url, null, null, null);
        waitFor(() -> task(url) != null && task(url).getState() == 1);
        return url;
    }

    /**
     * Runs a fresh DownloaderActivity through its full lifecycle and idles the looper, so the
     * tab's fragment has its views before tests touch the list.
     */
    private DownloadFragment openDownloads() {
        DownloaderActivity activity = Robolectric.buildActivity(DownloaderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.downloadTabFragment.downloadFragment;
    }

    /**
     * Waits until the RecyclerView has bound a holder at that adapter position, since rows appear
     * only after the list's data arrives, then returns that row's view.
     */
    private View row(DownloadFragment fragment, int position) throws InterruptedException {
        waitFor(() -> fragment.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search in child order. It returns the view itself if it matches, else the first
     * match among its descendants, or null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Callers pass the folder name with its trailing slash, e.g. "Video/", since it is appended to
     * the download directory as is.
     */
    private String folder(String type) {
        return AriaDownloadManager.getInstance().getDownloadDirectory() + type;
    }

    /**
     * The one-element array lets the lambda keep the Intent it pulled. getNextStartedActivity
     * removes the Intent it returns, so a second call would not see it.
     */
    private Intent nextStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        // ARouter starts activities on the main thread after its interceptors ran on their own.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aFileDownloadedFromAPageIsListedAndCompletesIntoItsTypeFolder() throws Exception {
        // The browser's first start shows a dialog whose confirm button is clicked here as a user
        // would. Tasks made during that start are then removed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Aria.download(this).removeAllTask(true);
        // Loads the local test page in the current window so there is a WebView whose download
        // listener can be called.
        BrowserCallbackManager.getInstance().notifyUrlSelected(server.getBaseUrl() + "files/downloads.html");
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = find(main.get().currentWindow().navigator.currentFragment.getView(), WebView.class);
        String url = server.getBaseUrl() + "files/sample.mp4";
        // Calls the WebView's download listener directly, as a page link would, with a video MIME
        // type and a content length of 49152 bytes. The dialog that follows is confirmed to start
        // the download.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "", "", "video/mp4", 49152);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tv_ok).performClick();

        // Navigating with the Application as context relies on the context that setUp placed in
        // ARouter. The started Intent is only recorded, so the Activity is built from it by hand.
        ARouter.getInstance().build("/browser/downloader").navigation(RuntimeEnvironment.getApplication());
        Intent downloads = nextStartedActivity();
        assertEquals(DownloaderActivity.class.getName(), downloads.getComponent().getClassName());
        DownloaderActivity activity = Robolectric.buildActivity(DownloaderActivity.class, downloads).setup().get();
        DownloadFragment fragment = activity.downloadTabFragment.downloadFragment;
        waitFor(() -> task(url) != null && task(url).getState() == 1);
        View row = row(fragment, 0);
        assertEquals("sample.mp4", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // 49152 bytes / 1024 = 48, shown with two decimals as 48.00KB once the task is complete.
        assertEquals("48.00KB", ((TextView) row.findViewById(R.id.status)).getText().toString());
        // The video MIME type sends the file into the Video folder.
        assertEquals(49152, new File(folder("Video/"), "sample.mp4").length());
    }

    @Test
    public void aRunningDownloadIsPausedAndResumedWhereItStopped() throws Exception {
        startApp();
        DownloadFragment fragment = openDownloads();
        String url = server.getFilesUrl() + "sample.mp4?slow=60";
        // Passes the file name explicitly, unlike download(), which passes null.
        AriaDownloadManager.getInstance().startDownload(url, null, null, "sample.mp4");
        // The screen is already open, so its list is refreshed by hand to pick up the new task.
        fragment.refreshTaskList();
        View row = row(fragment, 0);
        // A running row's progress comes from Aria's running events, about once a second.
        waitFor(() -> ((TextView) row.findViewById(R.id.status)).getText().toString().endsWith("/48.00KB"));

        // Tapping a running row pauses it. Aria moves it to state 2 with its percent still below
        // 100, and the row's action icon turns into the start icon.
        row.performClick();
        waitFor(() -> task(url).getState() == 2);
        assertTrue(task(url).getPercent() < 100);
        ImageView action = row.findViewById(R.id.action_icon);
        waitFor(() -> action.getVisibility() == View.VISIBLE
                && shadowOf(action.getDrawable()).getCreatedFromResId() == R.drawable.icon_download_start);

        // A second tap resumes the task; once it is complete the file holds all 49152 bytes.
        row.performClick();
        waitFor(() -> task(url).getState() == 1);
        assertEquals(49152, new File(task(url).getFilePath()).length());
        boolean resumedFromItsPart = false;
        // At least one request must carry a Range header that starts past byte 0, e.g.
        // bytes=20480-. That shows the resume continued from the bytes already saved instead of
        // fetching from the start.
        for (LocalServer.Received request : server.received("/files/sample.mp4")) {
            String range = request.headers.get("range");
            resumedFromItsPart |= range != null && !range.startsWith("bytes=0-");
        }
        assertTrue(resumedFromItsPart);
    }

    @Test
    public void aDownloadedVideoOpensInTheVideoActivityWithItsPath() throws Exception {
        startApp();
        String url = download("sample.mp4");
        DownloadFragment fragment = openDownloads();
        // Tapping a completed video row starts VideoActivity, which must receive the task's file
        // path and create its player.
        row(fragment, 0).performClick();

        Intent video = nextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals(task(url).getFilePath(), activity.filePath);
        assertNotNull(activity.player);
    }

    @Test
    public void anApkOpensThroughTheFileProvider() throws Exception {
        startApp();
        // The apk is created directly in the Apk folder with no Aria task behind it, yet the list
        // shows it at row 0 after switching type.
        File apk = new File(folder("Apk/"), "app.apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        DownloadFragment fragment = openDownloads();
        fragment.selectType(2);
        row(fragment, 0).performClick();

        // The Intent must carry a content URI under the app's FileProvider authority and the
        // package-archive MIME type.
        Intent open = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content", open.getData().getScheme());
        assertEquals("com.fennovel.xsbrowser.fileprovider", open.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", open.getType());
    }

    @Test
    public void aDownloadedImageOpensInTheViewerAndSelectedImagesAreDeletedWithTheirTasks() throws Exception {
        startApp();
        String url = download("sample.png");
        // The image's path comes from its task and must lie in the Image folder.
        File image = new File(task(url).getFilePath());
        assertEquals(new File(folder("Image/"), "sample.png"), image);
        DownloadFragment fragment = openDownloads();
        fragment.selectType(DownloadFragment.TYPE_IMAGE);

        // On the image tab a tap shows a viewer dialog, which is dismissed before the next
        // gesture.
        row(fragment, 0).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        viewer.dismiss();

        // A long click enters edit mode and shows the edit bar. Delete removes the file at once,
        // then hides the bar and shows the empty view, since no image is left.
        row(fragment, 0).performLongClick();
        assertEquals(View.VISIBLE, fragment.editBar.getVisibility());
        fragment.deleteButton.performClick();
        assertFalse(image.exists());
        assertEquals(View.GONE, fragment.editBar.getVisibility());
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        // The task's removal is awaited. Afterwards no entity in the task tab may still point at
        // the deleted path.
        waitFor(() -> task(url) == null);
        fragment.selectType(DownloadFragment.TYPE_TASK);
        for (DownloadEntity entity : fragment.taskAdapter.getItems()) {
            assertFalse(image.getPath().equals(entity.getFilePath()));
        }
    }

    @Test
    public void deletingATaskRemovesItsRowAndItsFile() throws Exception {
        startApp();
        String url = download("sample.txt");
        File file = new File(task(url).getFilePath());
        assertTrue(file.exists());
        DownloadFragment fragment = openDownloads();

        // On the task tab a long click asks for confirmation in an AlertDialog; its positive
        // button deletes both the task and the file.
        row(fragment, 0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the task gone, the adapter holds no rows and the empty view shows.
        waitFor(() -> task(url) == null);
        assertFalse(file.exists());
        assertEquals(0, fragment.taskAdapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
    }

    @Test
    public void tappingATaskWhoseFileIsGoneDownloadsItAgainIntoItsFolder() throws Exception {
        startApp();
        // The wav lands in the Music folder. Deleting the file and then the folder leaves the task
        // pointing at nothing; the folder delete only succeeds because the wav was its only
        // content.
        String url = download("sample.wav");
        File file = new File(folder("Music/"), "sample.wav");
        assertTrue(file.delete());
        assertTrue(file.getParentFile().delete());
        DownloadFragment fragment = openDownloads();

        // Tapping that row downloads the file again and recreates its folder. All 8044 bytes must
        // arrive and the task must reach state 1 again.
        row(fragment, 0).performClick();
        waitFor(() -> file.length() == 8044 && task(url).getState() == 1);
    }

    @Test
    public void aRecreatedDownloadScreenKeepsOneListAndItsListenersLeaveWithIt() throws Exception {
        startApp();
        download("sample.txt");
        // row() waits for a bound row, so the first fragment's adapter has registered holders
        // before the activity is recreated.
        ActivityController<DownloaderActivity> controller = Robolectric.buildActivity(DownloaderActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadFragment first = controller.get().downloadTabFragment.downloadFragment;
        row(first, 0);
        assertFalse(first.taskAdapter.holders.isEmpty());

        // After recreate the tab must hold exactly one child fragment. The old fragment's adapter
        // must have dropped its holders and been detached from its RecyclerView.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadTabFragment tab = controller.get().downloadTabFragment;
        assertEquals(1, tab.getChildFragmentManager().getFragments().size());
        assertTrue(first.taskAdapter.holders.isEmpty());
        assertNull(first.recyclerView.getAdapter());
    }
}

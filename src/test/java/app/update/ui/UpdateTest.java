/*
 * Runs the app's update check against a LocalServer whose update record each test may edit before
 * the browser opens. open() builds MainActivity and waits for the update dialog its first window
 * triggers. check() calls UpdateManager again and waits for either the callback or a new dialog.
 * The tests follow confirming through download to the install intent, refusing an apk whose md5
 * differs, and the cases where no dialog shows but the caller is still called back.
 */
package app.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorromex.baselib.R;
import com.fennovel.xsbrowser.browser.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.network.ApiHost;
import app.network.RetrofitClient;
import app.storage.KvStore;
import kotlin.Unit;
import stubs.server.LocalServer;
import support.util.FileUtils;

/** The update check against the local server: the dialog, the download, the md5 check, install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private LocalServer server;
    private MainActivity activity;
    /**
     * Counts callbacks from check(); it is a field so that the lambda can change it.
     */
    private int calledBack;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        RetrofitClient.instance = null;
        // Marks the app as already loaded once, before open() builds it.
        KvStore.putBoolean("cache_key_is_first_load", false);
    }

    /** Opens the browser, which checks for an update once its first window shows. */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    /**
     * Polls up to 100 times, 20 ms apart, draining the main looper each round, so it gives up
     * quietly after about 2 s.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void check() throws InterruptedException {
        int before = calledBack;
        UpdateManager.INSTANCE.checkUpdateWithCallback(activity, false, () -> {
            calledBack++;
            return Unit.INSTANCE;
        });
        // Stops on whichever comes first: the callback, or an update dialog becoming the latest
        // dialog.
        waitFor(() -> calledBack > before || ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    private File apk() {
        // Where the download is expected, named after version 1.1.0.
        return new File(activity.getExternalFilesDir("apk"), "1.1.0.apk");
    }

    @Test
    public void aNewerVersionShowsTheDialogAndItsCheckedDownloadIsInstalled() throws Exception {
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals("【v1.1.0】更新日志", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());

        dialog.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming closes the dialog at once; the install intent arrives later, so it is polled
        // for.
        assertFalse(dialog.isShowing());
        Intent[] install = {null};
        waitFor(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The saved apk has the same md5 as the file in the server's data directory.
        assertEquals(FileUtils.getFileMd5(new File(LocalServer.findDataDir(), "xsbrowser-1.1.0.apk")), FileUtils.getFileMd5(apk()));
    }

    @Test
    public void aDownloadWhoseMd5DiffersFromTheServersIsNotInstalled() throws Exception {
        server.update().addProperty("md5", "00000000000000000000000000000000");
        open();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Waits for the download to write bytes, then for the full 2 s, so that an install would
        // have had time to start.
        waitFor(() -> apk().length() > 0);
        waitFor(() -> false);

        assertTrue(apk().isFile());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noDialogWhenUpToDateOrAlreadyShownOnceAndTheCallerIsCalledBack() throws Exception {
        // With version_code 1 there is no update, so open() waits out its full 2 s without seeing
        // a dialog.
        server.update().addProperty("version_code", 1);
        open();
        check();
        assertEquals(1, calledBack);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        server.update().addProperty("version_code", 110);
        check();
        // Dismissing the dialog is what calls the caller back the second time.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calledBack);

        ShadowDialog.reset();
        // Same version 110 again after the shadow's dialog record is cleared: no dialog is shown,
        // yet the callback still runs.
        check();
        assertEquals(3, calledBack);
        assertNull(ShadowDialog.getLatestDialog());
    }
}

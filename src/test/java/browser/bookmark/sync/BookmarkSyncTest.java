/*
 * Checks BookmarkSync against a LocalServer. Each test starts with an empty bookmark table and a
 * reset remote version, runs one sync and waits for its listener. It then checks the result, the
 * server's records and the stored version. postPlain writes a bookmark straight to the collect
 * endpoint, as another device's upload would, so a sync has something to merge.
 */
package browser.bookmark.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fennovel.xsbrowser.database.BrowserDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.bookmark.BookmarkManager;
import app.database.dao.BookmarkDao;
import app.entity.BookmarkEntity;
import app.network.ApiHost;
import app.network2.ApiClient;
import app.storage.KvStore;
import stubs.server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {

    /**
     * KvStore key under which the last synced server version is kept.
     */
    private static final String VERSION = "cache_key_bookmark_remote_version";
    private LocalServer server;
    /**
     * Set by the listener; JUnit makes a new instance for each test, so it starts null.
     */
    private String result;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
        System.setProperty(ApiHost.PROPERTY, server.getBaseUrl());
        ApiClient.instance = null;
        BookmarkDao bookmarks = BrowserDatabase.getInstance().getBookmarkDao();
        bookmarks.delete(bookmarks.getAll());
        bookmarks.flush();
        // Resets the stored version; afterwards the key reads 0, which the error test expects.
        BookmarkSync.resetVersion();
    }

    @After
    public void tearDown() {
        BookmarkDao bookmarks = BrowserDatabase.getInstance().getBookmarkDao();
        bookmarks.delete(bookmarks.getAll());
        BookmarkSync.resetVersion();
        server.stop();
        System.clearProperty(ApiHost.PROPERTY);
    }

    private void sync() throws InterruptedException {
        BookmarkSync.sync(new BookmarkSync.BookmarkSyncListener() {
            @Override
            public void onSuccess() {
                result = "success";
            }

            @Override
            public void onError() {
                result = "error";
            }
        });
        // Polls up to 200 times, 20 ms apart, idling the main looper so the listener can run;
        // after about 4 s with neither callback, result stays null.
        for (int i = 0; i < 200 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Another device's upload, in the plain form the server stand-in reads. */
    private void postPlain(String payload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + "browser/v3/collect").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // Form-encodes the JSON as the data field, unencrypted, which the server reads as a
            // bookmark upload.
            out.write(("data=" + URLEncoder.encode(payload, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    @Test
    public void aSyncUploadsWhatTheBlankedCipherLeavesAndMergesTheServersBookmarks() throws Exception {
        postPlain("{\"update\":[{\"title\":\"Remote\",\"url\":\"http://remote.example/\",\"date\":1,\"sort_date\":1}]}");
        BookmarkManager.getInstance().addBookmark("Local", "http://local.example/");

        sync();

        assertEquals("success", result);
        // The bookmarks are encrypted with a blank key, IV and transformation: what arrives is empty.
        List<LocalServer.Received> posts = server.received(LocalServer.COLLECT);
        assertEquals("", posts.get(posts.size() - 1).form.get("data"));
        // The server still holds only the one bookmark postPlain sent, while the local table ends
        // with both the local bookmark and the merged remote one.
        assertEquals(1, server.bookmarks().size());
        Set<String> urls = new HashSet<>();
        for (BookmarkEntity bookmark : BrowserDatabase.getInstance().getBookmarkDao().getAll()) {
            urls.add(bookmark.getTitle() + " " + bookmark.getUrl());
        }
        assertEquals(Set.of("Local http://local.example/", "Remote http://remote.example/"), urls);
        // A successful sync stores the server's version under the key.
        assertEquals(server.bookmarkVersion(), KvStore.getLongWithDefault(VERSION, -1));
    }

    @Test
    public void aServerThatIsDownReportsAnErrorAndKeepsTheVersion() throws InterruptedException {
        // Stopped before any request, so the sync cannot reach the server.
        server.stop();
        BookmarkManager.getInstance().addBookmark("Local", "http://local.example/");

        sync();

        assertEquals("error", result);
        // The failed sync leaves the version at the 0 that resetVersion wrote, and the local
        // bookmark is kept.
        assertEquals(0L, KvStore.getLongWithDefault(VERSION, -1));
        assertTrue(BookmarkManager.getInstance().isBookmarked("http://local.example/"));
    }
}

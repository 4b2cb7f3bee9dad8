/*
 * Drives the scanner's album path with generated images. A QR code of a url makes the scanner
 * finish with that url as its result, and searching the url then opens a web page in the main
 * window. A blank image leaves the scanner open with a failure toast. Native graphics mode gives
 * real pixel data for drawing the bitmap and writing the PNG. qrOf draws the code, writePng saves
 * it to a file Uri, and pickFromAlbum clicks the album button, answers the picker with that Uri
 * and polls until the scanner finishes or a toast appears.
 */
package com.fennovel.xsbrowser.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fennovel.xsbrowser.R;
import com.fennovel.xsbrowser.browser.MainActivity;
import com.fennovel.xsbrowser.browser.web.WebPageFragmentTemp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.search.SearchManager;
import app.storage.KvStore;
import lib.scan.core.ScanResultParser;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest {

    private static Uri writePng(Bitmap bitmap) throws Exception {
        // Each call overwrites the same file in the app's cache directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Bitmap qrOf(String text) throws Exception {
        // The matrix is asked for 300 by 300, the bitmap's size, so each pixel is read straight
        // from it: set cells are drawn black and the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Picks the image from the album as a user would: the album button, then the picker's answer. */
    private static QrCodeActivity pickFromAlbum(Uri image) throws InterruptedException {
        // Grants both the newer media permission and the older storage one, so the album path does
        // not stop at a permission request on either API level.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        activity.findViewById(R.id.iv_album_scan).performClick();
        // The album button starts the picker for a result; the test takes that intent and answers
        // it with the image Uri, as a picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The decode's outcome arrives later, so the loop sleeps 20 ms and drains the main looper
        // up to 500 times, about ten seconds in all. It stops early once the activity is finishing
        // or any toast has been shown.
        for (int i = 0; i < 500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void aQrCodeOfAUrlFromTheAlbumOpensTheUrlInTheWindow() throws Exception {
        // Skips the first-load path, so the main activity opens on its window.
        KvStore.putBoolean("cache_key_is_first_load", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = "http://127.0.0.1:9/scanned.html";

        QrCodeActivity scanner = pickFromAlbum(writePng(qrOf(url)));
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        // ScanResultParser reads the url back out of the scanner's result intent.
        assertEquals(url, ScanResultParser.parseResult(result));

        // What the home tabs do with the scanner's answer.
        SearchManager.getInstance().search(ScanResultParser.parseResult(result));
        shadowOf(Looper.getMainLooper()).idle();
        // The main activity built above is the one whose window shows the page.
        assertTrue(main.currentWindow().navigator.currentFragment instanceof WebPageFragmentTemp);
    }

    @Test
    public void aPictureWithNoCodeSaysItCouldNotBeParsed() throws Exception {
        // An all-white 200 by 200 image holds no code.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        QrCodeActivity scanner = pickFromAlbum(writePng(blank));
        // On failure the scanner stays open.
        assertFalse(scanner.isFinishing());
        // utilcode's toast carries its text in its own view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("解析失败", message.getText().toString());
    }
}

/*
 * Receives ad-element reports from page JavaScript through a WebView bridge method, passes url,
 * host, src and tag to AdBlockManager, and logs all five arguments; the success flag is only
 * logged.
 */
package app.adblock;

import android.webkit.JavascriptInterface;

import app.log.Log2;

public class AdBlockApi {

    public static final String TAG = "a";
    public static String interfaceName = "AdBlockApi";


    @JavascriptInterface
    public void record(String url, String host, String src, String tag, boolean success) {
        AdBlockManager.getInstance().addRecord(url, host, src, tag);
        Log2.logWithTag(TAG, "record: " +
                "\n url : " + url +
                " \n host : " + host +
                " \n src : " + src +
                " \n tag : " + tag +
                " \n success : " + success);
    }
}

/*
 * Static logging helpers; logApp forwards each message to logWithTag under a fixed application
 * tag.
 */
package app.log;

/**
 * @Description: Log Helper
 */
public class Log2 {
    public static void logApp(String msg) {
        logWithTag("IceCreamLog", msg);
    }

    public static void logWithTag(String tag, String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }
}

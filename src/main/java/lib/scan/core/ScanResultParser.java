package lib.scan.core;

import android.content.Intent;

import shared.scan.core.ScanIntents;

/**
 * Reads the scanned text out of the scanner's result intent.
 */
public final class ScanResultParser {

    private ScanResultParser() {
    }

    /**
     * Returns null when the intent is null or carries no scan result.
     */
    public static String parseResult(Intent data) {
        if (data == null) {
            return null;
        }
        // A missing extra also gives null, so callers check for null either way.
        return data.getStringExtra(ScanIntents.RESULT_KEY);
    }
}

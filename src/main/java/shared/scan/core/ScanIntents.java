package shared.scan.core;

/**
 * Extras of the intent the scanner returns.
 */
public final class ScanIntents {

    /**
     * The scanned text, set by QrCodeActivity on its result intent.
     */
    public static final String RESULT_KEY = "SCAN_RESULT";

    /**
     * Holds constants only and is not instantiated.
     */
    private ScanIntents() {
    }
}

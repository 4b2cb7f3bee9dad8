package shared.scan.core.parse;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

/**
 * Decodes a QR code or barcode found in a still image.
 */
public final class QrCodeParser {

    private QrCodeParser() {
    }

    /**
     * Returns the code's text, or null when the bitmap is null or holds no readable code.
     */
    public static String parse(Bitmap bitmap) {
        // A null bitmap returns null without reaching the decoder.
        if (bitmap == null) {
            return null;
        }
        return CodeUtils.parseCode(bitmap);
    }
}

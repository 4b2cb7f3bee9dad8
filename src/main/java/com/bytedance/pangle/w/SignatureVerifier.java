/*
 * Checks whether a plugin APK carries the signature recorded for a registered plugin. It reads the
 * APK's signatures with one of two readers chosen by PlatformCheck, joins their bytes in order,
 * and compares the result with the Base64-decoded mSignature from Zeus.getPlugin. Every outcome is
 * a boolean; read errors, an empty host value and mismatches also log a warning.
 */
package com.bytedance.pangle.w;

import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.PlatformCheck;

/*
 * A simple utility class for verifying APK signatures.
 */
public class SignatureVerifier {
    public static boolean verifySignature(String pluginPath, String packageName) {
        if (TextUtils.isEmpty(pluginPath)) {
            return false;
        }

        Signature[] aSignatures = null;
        try {
            SignatureInfo parsePackageResult;
            // Either reader may return null, and a result may hold null signatures; both cases
            // reach the false return below without logging.
            if (PlatformCheck.isNewPlatform()) {
                parsePackageResult = ApkSignatureReader.read(pluginPath, 1);
            } else {
                parsePackageResult = LegacyApkSignatureReader.read(pluginPath, true);
            }
            if (parsePackageResult != null) {
                aSignatures = parsePackageResult.signatures;
            }
            if (aSignatures == null) {
                return false;
            }
        } catch (SignatureException t) {
            ZeusLogger.w("Zeus/install_pangle", "ApkSignatureVerify verify plugin signature error : " + pluginPath, t);
            return false;
        }
        String hostSign = Zeus.getPlugin(packageName).mSignature;
        // The host value is stored as Base64 text, so it is decoded to raw bytes before it can be
        // compared with the APK's signature bytes.
        byte[] hostSignature = Base64.decode(hostSign, Base64.DEFAULT);
        if (hostSignature == null || hostSignature.length == 0) {
            ZeusLogger.w("Zeus/install_pangle", "ApkSignatureVerify get hostSignature error : " + pluginPath);
            return false;
        }
        // The first pass sizes the buffer and the second copies each signature's bytes in the
        // order the reader returned them. For example, signatures of 3 and 2 bytes give a 5-byte
        // array, with the second starting at index 3.
        int length = 0;
        for (Signature signature : aSignatures) {
            length += signature.toByteArray().length;
        }
        byte[] array = new byte[length];
        int index = 0;
        for (Signature signature : aSignatures) {
            System.arraycopy(signature.toByteArray(), 0, array, index, signature.toByteArray().length);
            index += signature.toByteArray().length;
        }
        boolean verfySignature = SignatureInfo.bytesEqual(array, hostSignature);
        if (!verfySignature) {
            ZeusLogger.w("Zeus/install_pangle", "ApkSignatureVerify verify plugin signature error : " + pluginPath);
        }
        return verfySignature;
    }


}

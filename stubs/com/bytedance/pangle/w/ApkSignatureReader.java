// Stand-in for the Pangle "Zeus" plugin framework: reads a plugin APK's signing certificates (JAR signature only).
package com.bytedance.pangle.w;

public final class ApkSignatureReader {
    private ApkSignatureReader() {
    }

    public static SignatureInfo read(String apkPath, int minSchemeVersion) throws SignatureException {
        return LegacyApkSignatureReader.read(apkPath, true);
    }
}

// Stand-in for the Pangle "Zeus" plugin framework: the signatures read from a plugin APK.
package com.bytedance.pangle.w;

import android.content.pm.Signature;

import java.util.Arrays;

public class SignatureInfo {
    public final Signature[] signatures;

    public SignatureInfo(Signature[] signatures) {
        this.signatures = signatures;
    }

    public static boolean bytesEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }
}

// Stand-in for the Pangle "Zeus" plugin framework: a plugin APK's signatures could not be read.
package com.bytedance.pangle.w;

public class SignatureException extends Exception {
    public SignatureException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.meituan.android.walle;

/**
 * Stand-in for Walle's SignatureNotFoundException (com.meituan.android.walle, not served by
 * Maven): the APK has no APK Signing Block.
 */
public class SignatureNotFoundException extends Exception {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}

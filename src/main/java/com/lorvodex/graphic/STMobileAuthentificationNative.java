/*
 * Static native calls that check or generate activation codes. The class initializer loads the
 * xhsgraphicemobile_jni library. Each call takes the license either as a string or as a buffer
 * with an explicit size, and two generators have Online variants.
 */
package com.lorvodex.graphic;

import android.content.Context;

public class STMobileAuthentificationNative {
    public static native int checkActiveCode(Context context, String license, String activeCode, int activeCodeLength);

    public static native int checkActiveCodeFromBuffer(Context context, String licenseBuffer, int licenseSize, String activeCode, int activeCodeSize);

    public static native String generateActiveCode(Context context, String license);

    public static native String generateActiveCodeFromBuffer(Context context, String licenseBuffer, int licenseSize);

    public static native String generateActiveCodeFromBufferOnline(Context context, String licenseBuffer, int licenseSize);

    public static native String generateActiveCodeOnline(Context context, String license);

    static {
        System.loadLibrary("xhsgraphicemobile_jni");
    }
}

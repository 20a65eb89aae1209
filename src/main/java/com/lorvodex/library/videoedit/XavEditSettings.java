/*
 * Keeps engine-wide settings as long values keyed by string, read and written through static
 * native calls.
 */
package com.lorvodex.library.videoedit;

public class XavEditSettings {

    /**
     * Key names for setCustomSetting; the fields are static but not final, so code can reassign
     * them.
     */
    public static class DefaultKeys {
        public static String maxEditResolutionKey = "max_edit_resolution";
        public static String videoTransDefLengthKey = "v_trans_def_len";
    };

    public static boolean setCustomSetting(String key, long value) {
        return nativeSetCustomSetting(key, value);
    }

    public native static boolean nativeSetCustomSetting(String key, long value);
    public native static long nativeGetCustomSetting(String key);
    public native static boolean nativeSetDefaultVideoTransId(String id);
    public native static String nativeGetDefaultVideoTransId();

}

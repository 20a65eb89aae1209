/*
 * Exposes a native plugin's status, license activation and model-update calls as static methods,
 * each a one-line pass-through to a native function. The nested PluginGuard wraps the same calls
 * with checks first: it returns false, or does nothing, when XavAres does not report the library
 * as loaded, and it rejects null or empty string arguments. Through PluginGuard, the native
 * methods run only after both checks pass, while calling the outer methods directly skips them.
 */
package com.lorvodex.library.videoedit.plugin;

import com.lorvodex.library.videoedit.XavAres;

public class Xav3rdPartyPlugin {

    public static class PluginGuard {

        public static boolean isActive() {
            // The load check comes before any native call because calling a native method whose
            // library was never loaded throws UnsatisfiedLinkError.
            if (!XavAres.isLoaded()) {
                return false;
            }
            return Xav3rdPartyPlugin.isActive();
        }

        public static boolean activate(String licensePath) {
            if (!XavAres.isLoaded()) {
                return false;
            }
            // An empty string is rejected the same way as null, returning false without reaching
            // native code.
            if (licensePath == null || licensePath.isEmpty()) {
                return false;
            }
            return Xav3rdPartyPlugin.activate(licensePath);
        }

        public static boolean activateLicenseBuffer(String licensePath) {
            if (!XavAres.isLoaded()) {
                return false;
            }
            if (licensePath == null || licensePath.isEmpty()) {
                return false;
            }
            return Xav3rdPartyPlugin.activateLicenseBuffer(licensePath);
        }

        /**
         * Like the other guards, this does nothing when the library is not loaded or the
         * modelPath is null or empty.
         */
        public static void updateHumanActionModel(String modelPath) {
            if (!XavAres.isLoaded()) {
                return;
            }
            if (modelPath == null || modelPath.isEmpty()) {
                return;
            }
            Xav3rdPartyPlugin.updateHumanActionModel(modelPath);
        }
    }

    public static boolean isActive() {
        return nativeIsActiveSensetimePlugin();
    }

    public static boolean activate(String licensePath) {
        return nativeActiveSensetimePlugin(licensePath);
    }

    @SuppressWarnings("UnusedReturnValue")
    public static boolean activateLicenseBuffer(String licenseBuffer) {
        return nativeActiveLicenseBufferSensetimePlugin(licenseBuffer);
    }

    public static void updateHumanActionModel(String modelPath) {
        nativeUpdateSensetimeHumanActionModel(modelPath);
    }

    public static native boolean nativeIsActiveSensetimePlugin();

    public static native void nativeUpdateSensetimeHumanActionModel(String modelPath);

    public static native boolean nativeActiveSensetimePlugin(String licensePath);

    public static native boolean nativeActiveLicenseBufferSensetimePlugin(String licenseBuffer);

    public static native String nativeRequiredSensetimeVersion();
}

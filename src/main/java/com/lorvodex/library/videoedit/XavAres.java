/*
 * Loads the ares native library when the class initializes and offers a one-time start of the
 * native engine plus thin native entry points. start builds a resource path under the app's files
 * directory and passes it to nativeStart. It records the result in the shared static loaded flag,
 * so later calls return early once a start has succeeded.
 */
package com.lorvodex.library.videoedit;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.io.File;

public class XavAres {
    public static String logTag = "ARES";
    public static Object lock = new Object();
    /**
     * Set only from nativeStart's result; it stays false after a failed start, so the next call to
     * start tries again.
     */
    public static boolean loaded = false;

    public static boolean isLoaded() {
        return loaded;
    }

    public static boolean start (Context context, int logLevel) {
        if (loaded) {
            return true;
        }
        if (context == null) {
            return false;
        }
        // Only the native start is serialized; the flag is checked again inside the lock so that
        // callers that both saw loaded as false call nativeStart only once.
        synchronized (lock) {
            if (loaded) {
                return true;
            }
            // Stays empty if the files directory is null or its lookup throws; start still calls
            // nativeStart with that empty path.
            String external_res_path = "";
            try {
                File resPath = context.getFilesDir();
                if (resPath != null) {
                    // For example, a files directory F gives the path F/resource.
                    external_res_path = resPath.getPath() + "/resource";
                }
            } catch (Exception e) {
                Log.e(logTag, "Load internal res is failed! \nmessage: " + e.getMessage());
            }
            loaded = nativeStart(context, logLevel, external_res_path, null);
            return loaded;
        }
    }

    static {
        // Runs on first use of the class; if the library cannot be loaded, System.loadLibrary
        // throws UnsatisfiedLinkError and class initialization fails.
        System.loadLibrary("ares");
    }


    public static native boolean nativeStart(Context ctx, int level, String resourcePath, Service service);

    public static native String nativeGetExternalResRootPath();

    public static native boolean nativeSetExternalResRootPath(String path);

    public static native void nativeRelease();

    public static native boolean nativeQuerySupportFunction(String type);

    public static native String nativeGetVersionId();
}

package app.common.storage;

import android.content.Context;
import android.os.Environment;

import com.lorvodex.utils.XYUtilsCenter;

import java.io.File;

/**
 * The app's storage folders, each with a sub folder made on demand: private (internal) files and
 * cache, the app's own folders on external storage (falling back to the internal ones when
 * external storage is not mounted) and the shared pictures folder.
 */
public final class FileDirs {
    private FileDirs() {
    }

    public static File privateFileDir(String subDir) {
        return dir(context().getFilesDir(), subDir);
    }

    public static File privateCacheDir(String subDir) {
        return dir(context().getCacheDir(), subDir);
    }

    public static File externalPrivateFileDir(String subDir) {
        File base = externalMounted() ? context().getExternalFilesDir(null) : null;
        return dir(base != null ? base : context().getFilesDir(), subDir);
    }

    public static File externalPrivateCacheDir(String subDir) {
        File base = externalMounted() ? context().getExternalCacheDir() : null;
        return dir(base != null ? base : context().getCacheDir(), subDir);
    }

    public static File externalPublicDir(String subDir) {
        return dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), subDir);
    }

    /** The path of a shared folder of the device, made if missing. */
    public static String getDirPath(Context context, app.module.common.storage.StorageDir dir) {
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return dir(base, "Camera").getPath();
    }

    private static Context context() {
        return XYUtilsCenter.getApp();
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static File dir(File base, String subDir) {
        File dir = subDir == null || subDir.isEmpty() ? base : new File(base, subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

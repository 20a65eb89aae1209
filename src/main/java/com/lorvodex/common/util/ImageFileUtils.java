package com.lorvodex.common.util;

import android.content.Context;
import android.os.Environment;

import com.lorvodex.utils.XYUtilsCenter;

import java.io.File;

/**
 * Where the app keeps the pictures it takes and crops: the app's own pictures folder on external
 * storage, or a folder in its private files when there is no external storage.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** The pictures folder, created when missing; exists() is false only when it cannot be made. */
    public static File getImageDir() {
        Context context = XYUtilsCenter.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The file of that name in the pictures folder. */
    public static File getImageFile(String name) {
        return new File(getImageDir(), name);
    }
}

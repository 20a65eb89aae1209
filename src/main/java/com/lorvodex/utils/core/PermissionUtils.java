package com.lorvodex.utils.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.feature.common.core.AppComm;

/**
 * Runtime permission checks against the application's context.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** Whether every one of the permissions is granted to the app (true for none). */
    public static boolean isGranted(String[] permissions) {
        Context context = AppComm.getAppContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

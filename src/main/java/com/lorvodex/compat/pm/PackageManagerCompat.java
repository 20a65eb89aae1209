package com.lorvodex.compat.pm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

/**
 * PackageManager calls that some systems make throw (a dead package manager service): they answer
 * empty instead.
 */
public final class PackageManagerCompat {
    private PackageManagerCompat() {
    }

    public static List<ResolveInfo> queryIntentActivities(PackageManager packageManager, Intent intent, int flags) {
        try {
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, flags);
            return list != null ? list : Collections.<ResolveInfo>emptyList();
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}

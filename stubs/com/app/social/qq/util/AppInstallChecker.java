package com.app.social.qq.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * STAND-IN for the QQ sign-in SDK's install check (the SDK is not to be had here): whether the QQ
 * app is installed, asked of the package manager. No QQ app is on this machine, so it answers false.
 */
public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isQqInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

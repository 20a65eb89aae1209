package com.app.social.weixin;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * STAND-IN for the WeChat sign-in SDK's install check (the SDK is not to be had here): whether the
 * WeChat app is installed, asked of the package manager. No WeChat app is on this machine, so it
 * answers false.
 */
public final class PackageInstallChecker {
    public static final PackageInstallChecker checker = new PackageInstallChecker();

    private PackageInstallChecker() {
    }

    public boolean isWeixinInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

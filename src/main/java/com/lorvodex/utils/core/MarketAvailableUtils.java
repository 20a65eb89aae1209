package com.lorvodex.utils.core;

import android.content.pm.PackageManager;

import com.lorvodex.utils.XYUtilsCenter;

/**
 * Which app markets (and their account services) are installed on the device.
 */
public final class MarketAvailableUtils {
    private static final String HUAWEI_MARKET = "com.huawei.appmarket";

    private MarketAvailableUtils() {
    }

    /** Whether the device is made by Xiaomi (its manufacturer name, any case). */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    /**
     * Whether the device's market opens an app's comments page (market://comments), which the rate-the-app
     * dialog tries first. Guess: Xiaomi's market only (the scheme is its own); the others get the details page.
     */
    public static boolean canOpenMarketComments() {
        return isXiaomi();
    }

    /** Whether Huawei's AppGallery is installed, which Huawei ID sign-in needs. */
    public static boolean isHuaweiAvailable() {
        try {
            XYUtilsCenter.getContext().getPackageManager().getPackageInfo(HUAWEI_MARKET, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

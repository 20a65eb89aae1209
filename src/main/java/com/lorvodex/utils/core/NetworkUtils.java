/*
 * Both checks read the active network's NetworkInfo; no context, no ConnectivityManager or no
 * active network all count as not connected.
 */
package com.lorvodex.utils.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvodex.utils.XYUtilsCenter;

/** Whether the device has a network connection now (any, or Wi-Fi). */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkConnected() {
        // Uses the application from XYUtilsCenter, so it throws when none can be found.
        NetworkInfo info = activeNetwork(XYUtilsCenter.getApp());
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isNetworkConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network counts: Wi-Fi that is up while another network is active gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}

package com.lorvodex.account.login.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvodex.utils.XYUtilsCenter;

import app.core.account.AccountManager;

/**
 * Quick checks that feeds make before loading: is someone signed in, is the device online, may
 * animated covers be loaded (only on an unmetered network, as they are large).
 */
public final class LoginStatus {
    public static final LoginStatus INSTANCE = new LoginStatus();

    private LoginStatus() {
    }

    public static boolean isLoggedIn() {
        return AccountManager.isLoggedIn();
    }

    public static boolean isLogin() {
        return AccountManager.isLoggedIn();
    }

    public static boolean isConnected() {
        NetworkInfo info = network();
        return info != null && info.isConnected();
    }

    public static boolean isAnimCoverEnabled() {
        ConnectivityManager cm = (ConnectivityManager) XYUtilsCenter.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return isConnected() && cm != null && !cm.isActiveNetworkMetered();
    }

    public static boolean shouldShowAnimCover() {
        return isAnimCoverEnabled();
    }

    private static NetworkInfo network() {
        ConnectivityManager cm = (ConnectivityManager) XYUtilsCenter.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}

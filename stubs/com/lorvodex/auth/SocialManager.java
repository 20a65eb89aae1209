package com.lorvodex.auth;

import android.app.Activity;
import android.content.Intent;

import com.lorvodex.auth.callback.SocialCallback;
import com.lorvodex.auth.platform.LoginPlatform;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the app's social sign-in module, which drives the WeChat, Weibo, QQ and Huawei
 * sign-in SDKs (not to be had here). No provider app or SDK is on this device, so a login starts
 * and then fails the way the SDKs report a missing provider app; the callback gets onStart and
 * onFailed with a message to show.
 */
public final class SocialManager {
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private SocialCallback callback;

    public void bindActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setCallback(SocialCallback callback) {
        this.callback = callback;
    }

    public void login(LoginPlatform type, Activity activity) {
        login(type, activity, "");
    }

    public void login(LoginPlatform type, Activity activity, String extra) {
        bindActivity(activity);
        SocialCallback cb = this.callback;
        if (cb == null) {
            return;
        }
        cb.onStart(type);
        cb.onFailed(type, providerName(type) + " is not installed");
    }

    /** The SDKs answer through activity results; no provider screen is ever opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops the activity (the SDKs' handlers hold it while a login runs). */
    public void release() {
        this.activityRef = new WeakReference<>(null);
    }

    private static String providerName(LoginPlatform type) {
        switch (type) {
            case WEIXIN:
                return "WeChat";
            case WEIBO:
                return "Weibo";
            case QQ:
                return "QQ";
            default:
                return "Huawei ID";
        }
    }
}

package com.lorvodex.auth.lifecycle.helper;

import android.app.Activity;

import com.lorvodex.auth.SocialManager;

/**
 * Stand-in for the social sign-in module's activity lifecycle hooks (part of the SDK-facing side,
 * not to be had here): a resumed login screen becomes the activity the sign-in answers to, a
 * destroyed one releases it.
 */
public final class LoginActiHelper {
    private LoginActiHelper() {
    }

    public static void onResume(Activity activity, SocialManager socialManager) {
        socialManager.bindActivity(activity);
    }

    public static void onDestroy(Activity activity, SocialManager socialManager) {
        socialManager.release();
    }
}

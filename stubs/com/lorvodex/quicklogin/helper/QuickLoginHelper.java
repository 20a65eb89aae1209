package com.lorvodex.quicklogin.helper;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Stand-in for the carriers' one-tap login SDK (not to be had here), as the welcome screen
 * (login/welcome WelcomePresenter, LoginViewFactory) calls it. The SDK reads the SIM's number from
 * the carrier's gateway over mobile data; this machine has no carrier, so one-tap login is never
 * available, no number is known, and a pre-fetch fails as the SDK's does without a carrier.
 */
public final class QuickLoginHelper {
    public static final QuickLoginHelper INSTANCE = new QuickLoginHelper();

    private QuickLoginHelper() {
    }

    public boolean isQuickLoginAvailable(Context context) {
        return false;
    }

    /** The masked number the carrier gave for this phone: none here. */
    public String getPhoneNumber(Context context) {
        return "";
    }

    /** The carrier pre-fetch's result code; with no carrier it fails. */
    public Observable<Integer> getQuickLoginObservable() {
        return Observable.error(new IllegalStateException("one-tap login: no carrier on this device"));
    }
}

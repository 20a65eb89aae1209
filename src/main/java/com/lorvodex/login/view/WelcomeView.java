package com.lorvodex.login.view;

import android.app.Activity;
import android.view.View;

import app.core.foundation.mvp.PageLifecycle;
import com.lorvodex.auth.platform.LoginPlatform;

/** The welcome screen as its presenter (login/welcome WelcomePresenter) drives it. */
public interface WelcomeView extends PageLifecycle {
    Activity getActivity();

    /** Shows this login view in place of the one shown. */
    void switchPage(View view);

    /** Opens the login page with a login type (null: its default page). */
    void openLoginPage(String loginType);

    /** Starts a sign-in with the provider; its account comes back to the presenter. */
    void startPlatformLogin(LoginPlatform platform);

    /** The page name the trackers report the screen under. */
    String getPageCode();
}

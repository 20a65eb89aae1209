package com.lorvodex.login.action;

import app.base.mvp.Action;

import com.lorvodex.auth.platform.LoginPlatform;

/** A welcome page's sign-in provider button: log in with that provider. */
public final class LoginPlatformAction extends Action<LoginPlatform> {
    public LoginPlatformAction(LoginPlatform platform) {
        super(platform);
    }

    public final LoginPlatform getPlatform() {
        return getValue();
    }
}

package com.lorvodex.login.action;

import app.base.mvp.Action;

import com.lorvodex.auth.platform.LoginPlatform;

/** The last user's sign-in provider: log in with it, asking first when the account is another user's. */
public final class ForcedLoginAction extends Action<LoginPlatform> {
    public ForcedLoginAction(LoginPlatform platform) {
        super(platform);
    }

    public final LoginPlatform getPlatform() {
        return getValue();
    }
}

package com.lorvodex.login.actions;

import app.base.mvp.Action;

import com.lorvodex.auth.common.models.BindingAccount;
import com.lorvodex.auth.platform.LoginPlatform;

/**
 * A sign-in provider (WeChat, Weibo, QQ) returned an account: log in with it.
 */
public final class SocialLoginAction extends Action<BindingAccount> {
    public final LoginPlatform platform;

    public SocialLoginAction(LoginPlatform platform, BindingAccount account) {
        super(account);
        this.platform = platform;
    }
}

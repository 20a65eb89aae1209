package com.lorvodex.auth.common.models;

import com.lorvodex.auth.platform.LoginPlatform;

/**
 * The account a sign-in provider returned: its provider and the authorisation code to log in or
 * bind with.
 */
public final class BindingAccount {
    private final LoginPlatform type;
    private final String code;
    /** The access token and open id that QQ and Weibo give instead of a code. */
    private final String token;
    private final String openid;

    public BindingAccount(LoginPlatform type, String code) {
        this(type, code, "", "");
    }

    public BindingAccount(LoginPlatform type, String code, String token, String openid) {
        this.type = type;
        this.code = code;
        this.token = token;
        this.openid = openid;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final LoginPlatform getType() {
        return this.type;
    }

    public final String getCode() {
        return this.code;
    }
}

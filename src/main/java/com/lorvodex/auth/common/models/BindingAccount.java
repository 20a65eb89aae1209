package com.lorvodex.auth.common.models;

import com.lorvodex.auth.platform.LoginPlatform;

/**
 * The account a sign-in provider returned: its provider and the authorisation code to log in or
 * bind with.
 */
public final class BindingAccount {
    private final LoginPlatform type;
    private final String code;

    public BindingAccount(LoginPlatform type, String code) {
        this.type = type;
        this.code = code;
    }

    public final LoginPlatform getType() {
        return this.type;
    }

    public final String getCode() {
        return this.code;
    }
}

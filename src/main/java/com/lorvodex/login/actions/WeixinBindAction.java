package com.lorvodex.login.actions;

import app.base.mvp.Action;

/**
 * Bind the WeChat account whose authorisation code WeChat returned to the signed-in user.
 */
public final class WeixinBindAction extends Action<String> {
    public WeixinBindAction(String code) {
        super(code);
    }
}

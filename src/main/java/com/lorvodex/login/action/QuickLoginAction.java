package com.lorvodex.login.action;

import app.base.mvp.Action;

/** The welcome page's one-tap login with the phone's number. */
public final class QuickLoginAction extends Action<Object> {
    public QuickLoginAction() {
        super(null);
    }
}

package com.lorvodex.login.action;

import app.base.mvp.Action;

/** The welcome page's phone login: open the login page on its phone page. */
public final class PhoneLoginAction extends Action<Object> {
    public PhoneLoginAction() {
        super(null);
    }
}

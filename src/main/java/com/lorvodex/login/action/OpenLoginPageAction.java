package com.lorvodex.login.action;

import app.base.mvp.Action;

/** Open the login page with a login type (null: its default page). */
public final class OpenLoginPageAction extends Action<String> {
    public OpenLoginPageAction(String type) {
        super(type);
    }

    public final String getType() {
        return getValue();
    }
}

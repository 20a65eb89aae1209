package com.lorvodex.login.action;

import app.base.mvp.Action;

/** Show the welcome page's default login choices instead. */
public final class SwitchToFallbackAction extends Action<Object> {
    public SwitchToFallbackAction() {
        super(null);
    }
}

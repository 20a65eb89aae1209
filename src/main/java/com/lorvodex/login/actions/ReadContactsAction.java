package com.lorvodex.login.actions;

import app.base.mvp.Action;

import kotlin.Unit;

/**
 * The user allowed the login pages to read the contacts: the presenter reads (and uploads) them.
 */
public final class ReadContactsAction extends Action<Unit> {
    public ReadContactsAction() {
        super(Unit.INSTANCE);
    }
}

package app.core.login.action;

import app.base.mvp.Action;

/** A login submitted from a page; the value is the login type. */
public class SubmitLoginAction extends Action<String> {
    public SubmitLoginAction(String type) {
        super(type);
    }
}

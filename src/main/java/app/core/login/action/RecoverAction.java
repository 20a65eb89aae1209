package app.core.login.action;

import app.base.mvp.Action;

/** A login page's request to open the account recovery page. */
public class RecoverAction extends Action<Object> {
    public RecoverAction() {
        super(null);
    }
}

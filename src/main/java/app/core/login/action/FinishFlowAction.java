package app.core.login.action;

import app.base.mvp.Action;

/** A login page's request to end the login flow: the user is logged in. */
public class FinishFlowAction extends Action<Object> {
    public FinishFlowAction() {
        super(null);
    }
}

package app.core.login.action;

import app.base.mvp.Action;

/** Hide the login screen's progress. */
public class HideProgressAction extends Action<Object> {
    public HideProgressAction() {
        super(null);
    }
}

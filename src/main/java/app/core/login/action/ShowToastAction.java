package app.core.login.action;

import app.base.mvp.Action;

/** Show a toast on the login screen. */
public class ShowToastAction extends Action<String> {
    public ShowToastAction(String msg) {
        super(msg);
    }

    public final String getMsg() {
        return getValue();
    }
}

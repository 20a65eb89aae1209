package app.core.login.action;

import app.base.mvp.Action;

/** Show the login screen's progress with a message. */
public class ShowProgressAction extends Action<String> {
    public ShowProgressAction(String msg) {
        super(msg);
    }

    public final String getMsg() {
        return getValue();
    }
}

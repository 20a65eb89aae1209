package app.core.login.action;

import app.base.mvp.Action;

/** Store the login type (token) the flow goes on with, and whether the loading view shows. */
public final class StoreTokenAction extends Action<String> {
    private final boolean flag;

    public StoreTokenAction(String token, boolean flag) {
        super(token);
        this.flag = flag;
    }

    public final String getToken() {
        return getValue();
    }

    public final boolean getFlag() {
        return flag;
    }
}

package app.core.login.action;

import app.base.mvp.Action;

/** Open a link from the login flow, for a result under the request code. */
public class OpenRouteAction extends Action<String> {
    private final int requestCode;

    public OpenRouteAction(String route, int requestCode) {
        super(route);
        this.requestCode = requestCode;
    }

    public final String getRoute() {
        return getValue();
    }

    public final int getRequestCode() {
        return requestCode;
    }
}

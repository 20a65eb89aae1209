package app.core.login.action;

import app.base.mvp.Action;

/** Go on to the login flow's page named by the value (a page code). */
public class RouteAction extends Action<String> {
    public RouteAction(String page) {
        super(page);
    }
}

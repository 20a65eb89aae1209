package app.core.login.action;

/** Open a page of the app from the login flow (by its link), for a result under the request code. */
public final class OpenPageAction extends OpenRouteAction {
    public OpenPageAction(String route, int requestCode) {
        super(route, requestCode);
    }
}

package app.login.factory;

import android.view.View;

import app.core.login.action.RouteAction;

/** Makes the login flow's pages: the first one, and the one a RouteAction names (null when none). */
public interface ViewFactory {
    View createDefaultView();

    View createViewForAction(RouteAction action);
}

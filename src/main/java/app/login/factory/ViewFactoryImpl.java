package app.login.factory;

import android.app.Activity;
import android.view.View;

import app.core.login.action.RouteAction;
import app.login.view.PhoneLogonView;
import login.welcome.BasePresenter;

/**
 * Makes the login screen's pages for its presenter. The first page is the phone login (SMS code;
 * its skip switches to the password login); a RouteAction names a page by its code. The carriers'
 * one-tap login (QuickLogonPage) is not offered: no carrier SDK is here, so quick login falls back
 * to the phone page.
 */
public final class ViewFactoryImpl implements ViewFactory {
    private final Activity activity;
    private final BasePresenter presenter;
    private final boolean fromFloating;

    public ViewFactoryImpl(Activity activity, BasePresenter presenter, boolean fromFloating) {
        this.activity = activity;
        this.presenter = presenter;
        this.fromFloating = fromFloating;
    }

    @Override
    public View createDefaultView() {
        return new PhoneLogonView(activity, presenter, false);
    }

    @Override
    public View createViewForAction(RouteAction action) {
        String page = action.getValue();
        if (PhoneLogonView.PAGE_SMS.equals(page)) {
            return new PhoneLogonView(activity, presenter, false);
        }
        if (PhoneLogonView.PAGE_PASSWORD.equals(page)) {
            return new PhoneLogonView(activity, presenter, true);
        }
        return null;
    }
}

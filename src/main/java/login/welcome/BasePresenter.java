/*
 * Shared base for login page presenters: it keeps the page view and login data given at
 * construction, leaves activity and view lookup to subclasses, and handles the common progress and
 * toast actions.
 */
package login.welcome;

import android.app.Activity;
import android.view.View;

import app.base.mvp.Action;
import app.core.foundation.mvp.PageLifecycle;
import app.core.foundation.mvp.ToastView;
import app.core.login.action.HideProgressAction;
import app.core.login.action.ShowProgressAction;
import app.core.login.action.ShowToastAction;
import app.user.onboarding.LoginInfo;
import app.login.view.BasePageView;

public abstract class BasePresenter extends app.base.mvp.BasePresenter {

    public final BasePageView managerView;
    public final LoginInfo loginData;

    public BasePresenter(BasePageView iManagerView, LoginInfo loginInfo) {
        super();
        this.managerView = iManagerView;
        this.loginData = loginInfo;
    }

    public final BasePageView getManagerView() {
        return this.managerView;
    }

    public final LoginInfo getLoginData() {
        return this.loginData;
    }

    public abstract Activity getActivity();

    public abstract View getView();

    /**
     * Shows or hides progress, or shows a toast with the action's message; any other action is
     * ignored here. The page view must implement PageLifecycle for progress actions and ToastView
     * for toasts, or the cast throws ClassCastException.
     */
    @Override
    public <T> void handleAction(Action<T> action) {
        if (action instanceof ShowProgressAction) {
            ((PageLifecycle) this.managerView).showProgress(((ShowProgressAction) action).getMsg());
            return;
        }
        if (action instanceof HideProgressAction) {
            ((PageLifecycle) this.managerView).hideProgress();
            return;
        }
        if (action instanceof ShowToastAction) {
            ((ToastView) this.managerView).showToast(((ShowToastAction) action).getMsg());
        }
    }
}

/*
 * Dialog callback that continues binding the handler's stored platform and account with forceCover
 * true, then logs a modal-hide event with the page code and true.
 */
package login.welcome;

import app.login.state.LoginTrackerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    public final OldUserCheckHandler handler;

    public TrackConfirmAction(OldUserCheckHandler oldUserCheckHandler) {
        super(0);
        this.handler = oldUserCheckHandler;
    }

    public final void confirm() {
        // forceCover true matches the path taken when the check finds the same user.
        handler.presenter.loginWithAccountOptional(handler.platform, handler.account, true);
        LoginTrackerHelper.INSTANCE.logModalHide(handler.presenter.welcomeView.getPageCode(), true);
    }

    @Override
    public Unit invoke() {
        confirm();
        return Unit.INSTANCE;
    }
}

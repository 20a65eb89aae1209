/*
 * Dialog callback that only logs a modal-show tracking event with the welcome view's page code; it
 * starts no login and changes no page.
 */
package login.welcome;

import app.login.state.LoginTrackerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final OldUserCheckHandler handler;

    public TrackCancelAction(OldUserCheckHandler oldUserCheckHandler) {
        super(0);
        this.handler = oldUserCheckHandler;
    }

    public final void cancel() {
        // The page code is read through the handler's presenter when the callback runs.
        LoginTrackerHelper.INSTANCE.logModalShow(handler.presenter.welcomeView.getPageCode());
    }

    @Override
    public Unit invoke() {
        cancel();
        return Unit.INSTANCE;
    }
}

/*
 * Dialog callback that replaces the welcome page with the default login view through the
 * presenter, then logs a modal-hide event with the page code and false.
 */
package login.welcome;

import app.login.state.LoginTrackerHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final OldUserCheckHandler handler;

    public TrackDismissAction(OldUserCheckHandler oldUserCheckHandler) {
        super(0);
        this.handler = oldUserCheckHandler;
    }

    public final void dismiss() {
        // This is the same fallback that SwitchToFallbackAction triggers.
        handler.presenter.switchToFallbackPage();
        LoginTrackerHelper.INSTANCE.logModalHide(handler.presenter.welcomeView.getPageCode(), false);
    }

    @Override
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }
}

/*
 * Singleton action that posts ProgressEvent(false). The controller runs it when the interest-data
 * fetch completes or errors.
 */
package app.login.interest2;

import app.login.interest.event.ProgressEvent;
import app.util.bus.EventBus;

import io.reactivex.functions.Action;

public final class HideFollowLoadingAction implements Action {
    public static final HideFollowLoadingAction instance = new HideFollowLoadingAction();

    public final void run() {
        EventBus.INSTANCE.post(new ProgressEvent(false));
    }
}

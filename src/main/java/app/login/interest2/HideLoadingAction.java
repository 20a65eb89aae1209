/*
 * Singleton action posting ProgressEvent(false). It is attached to the follow-tags request and
 * runs on completion or error.
 */
package app.login.interest2;

import app.login.interest.event.ProgressEvent;
import app.util.bus.EventBus;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {
    public static final HideLoadingAction instance = new HideLoadingAction();

    public final void run() {
        EventBus.INSTANCE.post(new ProgressEvent(false));
    }
}

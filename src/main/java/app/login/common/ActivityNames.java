package app.login.common;

import app.login.model.SwitchEvent;
import app.login.state.BoardSheetModule;
import io.reactivex.subjects.PublishSubject;
import rx.subscriber.FloatingVisibility;

/**
 * Names of the activities the login trackers compare against.
 */
public final class ActivityNames {
    /** Login results (logged in or not) for the screens waiting on the login flow. */
    private static final PublishSubject<SwitchEvent> LOGIN_STATE = PublishSubject.create();
    /** The floating login entry shown over the app, null when there is none. */
    private static FloatingVisibility floating;

    private ActivityNames() {
    }

    public static PublishSubject<SwitchEvent> getLoginStateSubject() {
        return LOGIN_STATE;
    }

    public static FloatingVisibility getFloating() {
        return floating;
    }

    /** The class name of the activity on screen (resumed), "" when none is. */
    public static String getCurrentActivityName() {
        return BoardSheetModule.instance.currentActivityName();
    }
}

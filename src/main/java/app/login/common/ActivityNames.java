package app.login.common;

import app.login.state.BoardSheetModule;

/**
 * Names of the activities the login trackers compare against.
 */
public final class ActivityNames {
    private ActivityNames() {
    }

    /** The class name of the activity on screen (resumed), "" when none is. */
    public static String getCurrentActivityName() {
        return BoardSheetModule.instance.currentActivityName();
    }
}

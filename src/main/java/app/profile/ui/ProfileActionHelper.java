/*
 * Singleton whose handle method accepts a DraftMarker and returns without acting on it.
 */
package app.profile.ui;

import profile.draft.DraftMarker;

public final class ProfileActionHelper {
    public static final ProfileActionHelper INSTANCE = new ProfileActionHelper();

    public final void handle(DraftMarker marker) {
    }
}

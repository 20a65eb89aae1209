/*
 * Stores the injected activity in the controller's public field. The component calls this right
 * after it binds the presenter.
 */
package app.matrix.floating.activity;

import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class ActivityMembersInjector {
    public ActivityMembersInjector() {
    }

    public static void injectActivity(FloatingNoteDetailController instance, XhsActivity activity) {
        instance.activity = activity;
    }
}

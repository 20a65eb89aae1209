package note.card.bottom.user;

import app.core.matrix.note.card.model.bottom.UserBottomEvent;

/**
 * This is a field setter only. The component does the null check before calling it.
 */
public final class UserBottomMembersInjector implements m.b<UserBottomController> {
    public static void injectUserSubject(UserBottomController instance, o.a.q0.f<UserBottomEvent> subject) {
        instance.userSubject = subject ;
    }
}

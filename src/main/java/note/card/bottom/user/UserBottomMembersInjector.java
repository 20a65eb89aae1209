/*
 * Static setter the component uses to store the like subject in a UserBottomController.
 */
package note.card.bottom.user;

import app.core.matrix.note.card.model.bottom.UserBottomEvent;

public final class UserBottomMembersInjector implements dagger.MembersInjector<UserBottomController> {
    public static void injectUserSubject(UserBottomController instance, io.reactivex.subjects.Subject<UserBottomEvent> subject) {
        instance.userSubject = subject ;
    }
}

/*
 * Stores the event subject on a middle controller; MiddleComponent calls it right after binding
 * the presenter.
 */
package app.matrix.note.card.middle;

import app.matrix.note.card.model.MiddleEvent;
import dagger.MembersInjector;

public final class MiddleControllerInjector {
    public static void injectMiddleSubject(MiddleController middleController, io.reactivex.subjects.Subject<MiddleEvent> middleSubject) {
        middleController.middleSubject = middleSubject;
    }
}

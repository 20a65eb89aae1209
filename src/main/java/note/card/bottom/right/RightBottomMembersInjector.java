/*
 * Static setters that the component uses to put the two subjects into a RightBottomController's
 * public fields.
 */
package note.card.bottom.right;

import app.core.matrix.note.card.model.bottom.RightBottomEvent;

import kotlin.Unit;

/**
 * No instance method is declared here; only the static setters are called, from
 * DaggerRightBottomComponent.injectController.
 */
public final class RightBottomMembersInjector implements dagger.MembersInjector<RightBottomController> {
    public static void injectRightClicks(RightBottomController instance, io.reactivex.subjects.Subject<Unit> subject) {
        instance.rightClicks = subject;
    }

    public static void injectRightSubject(RightBottomController instance, io.reactivex.subjects.Subject<RightBottomEvent> subject) {
        instance.rightSubject = subject;
    }
}

package app.matrix.note.card.corner.icon;

import app.matrix.note.card.mark.MarkEvent;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

/**
 * Writes fields straight onto the controller; callers must run both before onAttach.
 */
public final class ControllerMembersInjector implements MembersInjector<IconMarkController> {
    public static void injectLocation(IconMarkController controller, MarkEvent.Location location) {
        controller.location = location;
    }
    public static void injectUpdateMarkSubject(IconMarkController controller, Subject<MarkEvent> updateMarkSubject) {
        controller.updateMarkSubject = updateMarkSubject;
    }
}

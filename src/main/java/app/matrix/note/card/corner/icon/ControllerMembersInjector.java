/*
 * Static setters that write the corner location and the mark-event subject directly into an
 * IconMarkController's public fields. IconMarkComponent calls both during member injection.
 */
package app.matrix.note.card.corner.icon;

import app.card.mark.MarkEvent;

import dagger.MembersInjector;

import io.reactivex.subjects.Subject;

public final class ControllerMembersInjector {
    public static void injectLocation(IconMarkController controller, MarkEvent.Location location) {
        controller.location = location;
    }
    public static void injectUpdateMarkSubject(IconMarkController controller, Subject<MarkEvent> updateMarkSubject) {
        controller.updateMarkSubject = updateMarkSubject;
    }
}

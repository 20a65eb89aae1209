/*
 * Stores the title event subject on a title controller; TitleComponent calls it after binding the
 * presenter.
 */
package app.matrix.note.card.title;

import app.matrix.note.card.model.TitleEvent;
import dagger.MembersInjector;

public final class TitleControllerInjector {
    public static void injectTitleSubject(TitleController titleController, io.reactivex.subjects.Subject<TitleEvent> titleSubject) {
        titleController.titleSubject = titleSubject;
    }
}

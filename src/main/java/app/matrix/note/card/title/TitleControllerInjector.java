package app.matrix.note.card.title;

import app.matrix.note.card.model.TitleEvent;
import dagger.MembersInjector;

public final class TitleControllerInjector implements MembersInjector<TitleController> {
    /**
     * Plain field write; TitleComponent has already rejected a null subject.
     */
    public static void injectTitleSubject(TitleController titleController, o.a.q0.f<TitleEvent> titleSubject) {
        titleController.titleSubject = titleSubject;
    }
}

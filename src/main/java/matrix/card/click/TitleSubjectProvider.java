/*
 * Supplies a Subject<NoteCard.Image> from the module's createEventSubject, calling the module on
 * every get and throwing a NullPointerException on a null result. ClickComponent uses it for its
 * image subject and caches the first instance for the controller and getImageEvents.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class TitleSubjectProvider implements Factory<Subject<NoteCard.Image>> {
    public final NoteCardModule module;


    public static TitleSubjectProvider create(NoteCardModule noteCardModule) {
        return new TitleSubjectProvider(noteCardModule);
    }

    public static Subject<NoteCard.Image> provideTitleSubject(NoteCardModule noteCardModule) {
        Subject createEventSubject = noteCardModule.createEventSubject();
        Preconditions.checkNotNull(createEventSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createEventSubject;
    }

    public TitleSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Subject<NoteCard.Image> get() {
        return provideTitleSubject(this.module);
    }
}

/*
 * Supplies a Subject<NoteCard.Title> taken from the module's createSignalSubject, calling the
 * module again on each get. A null result throws a NullPointerException. ClickComponent uses it
 * for its title subject and caches the first result, so the controller and getEvents share that
 * one instance.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ImageSubjectProvider implements Factory<Subject<NoteCard.Title>> {
    public final NoteCardModule module;


    public static ImageSubjectProvider create(NoteCardModule noteCardModule) {
        return new ImageSubjectProvider(noteCardModule);
    }

    public static Subject<NoteCard.Title> provideImageSubject(NoteCardModule noteCardModule) {
        Subject createSignalSubject = noteCardModule.createSignalSubject();
        Preconditions.checkNotNull(createSignalSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createSignalSubject;
    }

    public ImageSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Subject<NoteCard.Title> get() {
        return provideImageSubject(this.module);
    }
}

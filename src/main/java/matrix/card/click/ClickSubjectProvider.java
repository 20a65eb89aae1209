/*
 * Supplies the click Subject<Unit> for a card by calling the module's createStateSubject on every
 * get, and throws a NullPointerException if the module returns null. ClickComponent wraps this
 * factory in a caching provider, so one subject is reused for each component.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import io.reactivex.subjects.Subject;

public final class ClickSubjectProvider implements Factory<Subject<Unit>> {
    public final NoteCardModule module;


    public static ClickSubjectProvider create(NoteCardModule noteCardModule) {
        return new ClickSubjectProvider(noteCardModule);
    }

    public static Subject<Unit> provideClickSubject(NoteCardModule noteCardModule) {
        Subject createStateSubject = noteCardModule.createStateSubject();
        Preconditions.checkNotNull(createStateSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createStateSubject;
    }

    public ClickSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Subject<Unit> get() {
        return provideClickSubject(this.module);
    }
}

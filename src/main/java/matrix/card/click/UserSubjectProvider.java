/*
 * Supplies the Subject<NoteCard.User> from the module's createActionSubject, calling the module on
 * every get and throwing a NullPointerException on a null result. ClickComponent caches one
 * instance for both the controller and getUserEvents.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class UserSubjectProvider implements Factory<Subject<NoteCard.User>> {
    public final NoteCardModule module;


    public static UserSubjectProvider create(NoteCardModule noteCardModule) {
        return new UserSubjectProvider(noteCardModule);
    }

    public static Subject<NoteCard.User> provideUserSubject(NoteCardModule noteCardModule) {
        Subject createActionSubject = noteCardModule.createActionSubject();
        Preconditions.checkNotNull(createActionSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createActionSubject;
    }

    public UserSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Subject<NoteCard.User> get() {
        return provideUserSubject(this.module);
    }
}

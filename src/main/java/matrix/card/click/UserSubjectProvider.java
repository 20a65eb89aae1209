package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import o.a.q0.f;

/**
 * Supplies the user subject from createActionSubject on the module. It is not cached here; a
 * single shared instance comes from the component wrapper.
 */
public final class UserSubjectProvider implements Factory<f<NoteCard.User>> {
    public final NoteCardModule module;


    public static UserSubjectProvider create(NoteCardModule noteCardModule) {
        return new UserSubjectProvider(noteCardModule);
    }

    /**
     * A null return throws here instead of reaching the controller or the getUserEvents caller,
     * where it would fail later.
     */
    public static f<NoteCard.User> provideUserSubject(NoteCardModule noteCardModule) {
        f createActionSubject = noteCardModule.createActionSubject();
        Preconditions.a(createActionSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createActionSubject;
    }

    public UserSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public f<NoteCard.User> get() {
        return provideUserSubject(this.module);
    }
}

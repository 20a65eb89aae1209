package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;

import o.a.q0.f;

/**
 * Supplies the click subject from createStateSubject on the module. It is not cached here; sharing
 * comes from the component.
 */
public final class ClickSubjectProvider implements Factory<f<Unit>> {
    public final NoteCardModule module;


    public static ClickSubjectProvider create(NoteCardModule noteCardModule) {
        return new ClickSubjectProvider(noteCardModule);
    }

    /**
     * A null return from the module throws here, before the subject is handed to the controller or
     * to outside listeners.
     */
    public static f<Unit> provideClickSubject(NoteCardModule noteCardModule) {
        f createStateSubject = noteCardModule.createStateSubject();
        Preconditions.a(createStateSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createStateSubject;
    }

    public ClickSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public f<Unit> get() {
        return provideClickSubject(this.module);
    }
}

/*
 * Supplies the profile presenter: get() and the static provide() both ask the module for its
 * presenter, and a null result throws NullPointerException rather than being returned.
 * NoteDetailProfileComponentImpl wraps create()'s result in a caching provider, so the module is
 * consulted once per component.
 */
package app.notedetail.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteDetailProfilePresenter> {
    private final NoteDetailProfileBuilder.NoteDetailProfileModule module;

    public PresenterFactory(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule) {
        this.module = noteDetailProfileModule;
    }

    public static PresenterFactory create(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule) {
        return new PresenterFactory(noteDetailProfileModule);
    }

    /**
     * Static, so callers can obtain a presenter straight from a module without building a factory
     * instance.
     */
    public static NoteDetailProfilePresenter provide(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule) {
        NoteDetailProfilePresenter presenter = noteDetailProfileModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public NoteDetailProfilePresenter get() {
        return provide(this.module);
    }
}

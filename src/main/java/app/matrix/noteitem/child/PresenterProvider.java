/*
 * Supplies the module's NoteItemChildPresenter to the component. get() delegates to the static
 * presenter(), which asks the module for the presenter and rejects a null result.
 */
package app.matrix.noteitem.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NoteItemChildPresenter> {
    public final NoteItemChildBuilder.NoteItemChildModule module;

    public PresenterProvider(NoteItemChildBuilder.NoteItemChildModule module) {
        this.module = module;
    }

    public static PresenterProvider create(NoteItemChildBuilder.NoteItemChildModule module) {
        return new PresenterProvider(module);
    }

    public static NoteItemChildPresenter presenter(NoteItemChildBuilder.NoteItemChildModule instance) {
        NoteItemChildPresenter presenter = instance.presenter();
        // A null presenter from the module fails here, at injection time, instead of when the
        // linker first reads it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public NoteItemChildPresenter get() {
        // Each call asks the module again. The component's DoubleCheck wrapper makes this run only
        // once.
        return presenter(module);
    }
}

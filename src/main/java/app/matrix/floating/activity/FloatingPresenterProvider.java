/*
 * Supplies the module's FloatingPresenter to the component. get() delegates to the static
 * presenter(), which asks the module for the presenter and rejects a null result.
 */
package app.matrix.floating.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FloatingPresenterProvider implements Factory<FloatingPresenter> {
    public final FloatingNoteBuilder.FloatingNoteModule module;

    public FloatingPresenterProvider(FloatingNoteBuilder.FloatingNoteModule module) {
        this.module = module;
    }

    public static FloatingPresenterProvider create(FloatingNoteBuilder.FloatingNoteModule module) {
        return new FloatingPresenterProvider(module);
    }

    public static FloatingPresenter presenter(FloatingNoteBuilder.FloatingNoteModule instance) {
        FloatingPresenter presenter = instance.presenter();
        // A null presenter from the module fails here, at injection time, instead of when the
        // controller first uses it.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public FloatingPresenter get() {
        // Without DoubleCheck this would create a new presenter on every call. The component wraps
        // this factory so it runs once.
        return presenter(module);
    }
}

/*
 * Dagger factory that asks the note detail module for its presenter and throws a
 * NullPointerException with the given message if it returns null.
 */
package app.notedetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteDetailPresenter> {
    private final NoteDetailBuilder.Module dependencies;

    public PresenterFactory(NoteDetailBuilder.Module dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public NoteDetailPresenter get() {
        return providePresenter(this.dependencies);
    }

    public static PresenterFactory create(NoteDetailBuilder.Module dependencies) {
        return new PresenterFactory(dependencies);
    }

    /**
     * Nothing is cached here; the component's DoubleCheck keeps one presenter, which inject binds
     * to the controller.
     */
    public static NoteDetailPresenter providePresenter(NoteDetailBuilder.Module instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

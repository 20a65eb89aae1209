/*
 * Supplies the note-list presenter by calling the module's presenter method and rejecting a null
 * result. get forwards to the static method with the stored module, and NoteListComponent caches
 * it so that each component has one presenter.
 */
package app.music.notes.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteListPresenter> {
    public final NoteListBuilder.NoteListModule module;

    public PresenterFactory(NoteListBuilder.NoteListModule noteListModule) {
        module = noteListModule;
    }

    public static PresenterFactory create(NoteListBuilder.NoteListModule noteListModule) {
        return new PresenterFactory(noteListModule);
    }

    public static NoteListPresenter providePresenter(NoteListBuilder.NoteListModule noteListModule) {
        NoteListPresenter presenter = noteListModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public NoteListPresenter get() {
        return providePresenter(module);
    }
}

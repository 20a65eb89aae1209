/*
 * Supplies the NoteDetailContentPresenter from NoteDetailModule.providePresenter and throws
 * NullPointerException if the module returns null. The component wraps it in DoubleCheck, so a
 * single presenter is bound to the fragment on injection. That same presenter receives its own
 * members through injectPresenter.
 */
package app.notedetail.di2;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<NoteDetailContentPresenter> {
    public final NoteDetailModule module;

    public PresenterFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public NoteDetailContentPresenter get() {
        return providePresenter(this.module);
    }

    public static PresenterFactory create(NoteDetailModule noteDetailModule) {
        return new PresenterFactory(noteDetailModule);
    }

    public static NoteDetailContentPresenter providePresenter(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

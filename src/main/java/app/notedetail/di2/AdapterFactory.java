/*
 * Supplies the note detail page's MultiTypeAdapter through NoteDetailModule.provideAdapter. Both
 * get and the static provideAdapter go to the module, and a null result throws
 * NullPointerException with the given message instead of reaching callers. The component wraps
 * create's result in DoubleCheck, so one adapter is shared by the fragment and the presenter.
 */
package app.notedetail.di2;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.notedetail.di2.NoteDetailContentBuilder.NoteDetailModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final NoteDetailModule module;

    public AdapterFactory(NoteDetailModule noteDetailModule) {
        this.module = noteDetailModule;
    }

    @Override // javax.inject.Provider
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }

    public static AdapterFactory create(NoteDetailModule noteDetailModule) {
        return new AdapterFactory(noteDetailModule);
    }

    public static MultiTypeAdapter provideAdapter(NoteDetailModule noteDetailModule) {
        return Preconditions.checkNotNull(noteDetailModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

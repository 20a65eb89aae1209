package app.ixlelor;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out the module's adapter; a null from the module fails fast.
 */
public final class MultiTypeAdapterFactory implements Factory<MultiTypeAdapter> {
    public final NoteDetailPresenter.Module module;

    public MultiTypeAdapterFactory(NoteDetailPresenter.Module module) {
        this.module = module;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }

    /**
     * Throws with the given message when the module returns null.
     */
    public static MultiTypeAdapter provideAdapter(NoteDetailPresenter.Module module) {
        return (MultiTypeAdapter) Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MultiTypeAdapterFactory create(NoteDetailPresenter.Module module) {
        return new MultiTypeAdapterFactory(module);
    }
}

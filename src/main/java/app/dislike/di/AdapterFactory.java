/*
 * A Dagger factory for the first MultiTypeAdapter. Each get() asks the DislikeScope again; the
 * single cached instance comes only from the DoubleCheck wrapper in
 * DaggerDislikeComponent.initialize.
 */
package app.dislike.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
    public final DislikeBuilder.DislikeScope module;

    public AdapterFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static AdapterFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new AdapterFactory(dislikeDependency);
    }

    /**
     * Throws NullPointerException with this message if the scope returns null. A value is never
     * silently substituted.
     */
    public static MultiTypeAdapter provideAdapter(DislikeBuilder.DislikeScope dislikeDependency) {
        MultiTypeAdapter provideAdapter = dislikeDependency.getAdapter();
        Preconditions.checkNotNull(provideAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideAdapter;
    }

    @Override // javax.inject.Provider
    public MultiTypeAdapter get() {
        return provideAdapter(this.module);
    }
}

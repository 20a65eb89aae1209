/*
 * A Dagger factory for the second MultiTypeAdapter, taken from the DislikeScope's getSecondAdapter
 * on each get(). Through DoubleCheck the component injects a single instance as the fragment's
 * second adapter, separate from the first adapter's provider.
 */
package app.dislike.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondAdapterFactory implements Factory<MultiTypeAdapter> {
    public final DislikeBuilder.DislikeScope module;

    public SecondAdapterFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static SecondAdapterFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new SecondAdapterFactory(dislikeDependency);
    }

    /**
     * A null adapter throws NullPointerException with this message rather than reaching the
     * fragment.
     */
    public static MultiTypeAdapter provideSecondAdapter(DislikeBuilder.DislikeScope dislikeDependency) {
        MultiTypeAdapter provideSecondAdapter = dislikeDependency.getSecondAdapter();
        Preconditions.checkNotNull(provideSecondAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSecondAdapter;
    }

    @Override // javax.inject.Provider
    public MultiTypeAdapter get() {
        return provideSecondAdapter(this.module);
    }
}

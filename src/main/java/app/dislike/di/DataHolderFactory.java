/*
 * A Dagger factory that asks the DislikeScope for a DislikeDataManager on each get().
 * DaggerDislikeComponent caches the result and hands that one instance to the fragment.
 */
package app.dislike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataHolderFactory implements Factory<DislikeDataManager> {
    public final DislikeBuilder.DislikeScope module;

    public DataHolderFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static DataHolderFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new DataHolderFactory(dislikeDependency);
    }

    /**
     * A null result throws NullPointerException with this message. The manager is returned as the
     * scope built it; its data, request data and service are set only by onDislikeAction.
     */
    public static DislikeDataManager provideDataHolder(DislikeBuilder.DislikeScope dislikeDependency) {
        DislikeDataManager provideDataHolder = dislikeDependency.getDataHolder();
        Preconditions.checkNotNull(provideDataHolder, "Cannot return null from a non-@Nullable @Provides method");
        return provideDataHolder;
    }

    @Override // javax.inject.Provider
    public DislikeDataManager get() {
        return provideDataHolder(this.module);
    }
}

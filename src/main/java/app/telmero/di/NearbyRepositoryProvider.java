package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the feed repository, delegating to the component on every get().
 */
public final class NearbyRepositoryProvider implements Factory<NearbyFeedRepository> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public NearbyRepositoryProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public NearbyFeedRepository get() {
        return provideNearbyRepository(this.component);
    }

    public static NearbyRepositoryProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new NearbyRepositoryProvider(categoryComponent);
    }

    public static NearbyFeedRepository provideNearbyRepository(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null nearbyRepository() throws at provision time.
        return (NearbyFeedRepository) Preconditions.checkNotNull(categoryComponent.nearbyRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the NearbyFeedPresenter from scope.nearbyRepository(), which is injected into the
 * controller's nearbyRepository field, and rejects null.
 */
package matrix.nearby.map.di;

import explore.nearby.feed.NearbyFeedPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<NearbyFeedPresenter> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public RepositoryProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public NearbyFeedPresenter get() {
        return provideRepository(scope);
    }

    public static RepositoryProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new RepositoryProvider(scope);
    }

    /**
     * No caching happens here. The component's DoubleCheck makes the scope call happen once per
     * component.
     */
    public static NearbyFeedPresenter provideRepository(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.nearbyRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

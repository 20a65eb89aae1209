/*
 * Supplies the FeedImpressionTracker from the scope to the component and the controller's
 * trackHelper field. A null tracker is not accepted.
 */
package matrix.nearby.map.di;

import feed.impression.FeedImpressionTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackHelperProvider implements Factory<FeedImpressionTracker> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public TrackHelperProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public FeedImpressionTracker get() {
        return provideTrackHelper(scope);
    }

    public static TrackHelperProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new TrackHelperProvider(scope);
    }

    /**
     * Each call reaches scope.trackHelper(), and the component caches the first result.
     */
    public static FeedImpressionTracker provideTrackHelper(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.trackHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

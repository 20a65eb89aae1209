package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the impression tracker through trackHelper() on every get().
 */
public final class TrackHelperProvider implements Factory<ImpressionTracker> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public TrackHelperProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public ImpressionTracker get() {
        return provideTrackHelper(this.component);
    }

    public static TrackHelperProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new TrackHelperProvider(categoryComponent);
    }

    public static ImpressionTracker provideTrackHelper(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null trackHelper() throws at provision time.
        return (ImpressionTracker) Preconditions.checkNotNull(categoryComponent.trackHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

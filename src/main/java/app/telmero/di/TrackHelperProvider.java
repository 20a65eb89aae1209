/*
 * Provides the ImpressionTracker returned by the interactor's trackHelper() for injection. Its
 * type matches the trackHelper field written by NearbyFeedFragmentInjector.injectTrackHelper.
 */
package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackHelperProvider implements Factory<ImpressionTracker> {
    public final NearbyBuilder.NearbyInteractor component;

    public TrackHelperProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public ImpressionTracker get() {
        return provideTrackHelper(this.component);
    }

    public static TrackHelperProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new TrackHelperProvider(categoryComponent);
    }

    public static ImpressionTracker provideTrackHelper(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null tracker throws a NullPointerException with this message.
        return Preconditions.checkNotNull(categoryComponent.trackHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

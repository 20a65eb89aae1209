/*
 * Provides the NearbyFeedRepository returned by the interactor's nearbyRepository() for injection.
 * Its type matches the nearbyRepository field set by NearbyFeedFragmentInjector.injectRepository.
 */
package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyRepositoryProvider implements Factory<NearbyFeedRepository> {
    public final NearbyBuilder.NearbyInteractor component;

    public NearbyRepositoryProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public NearbyFeedRepository get() {
        return provideNearbyRepository(this.component);
    }

    public static NearbyRepositoryProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new NearbyRepositoryProvider(categoryComponent);
    }

    public static NearbyFeedRepository provideNearbyRepository(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null repository throws a NullPointerException with this message.
        return Preconditions.checkNotNull(categoryComponent.nearbyRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Provides the CollectionPresenter that the interactor's presenter() returns, as a Dagger binding.
 * get() and the static providePresenter use the same lookup, and nothing is cached.
 */
package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<CollectionPresenter> {
    public final NearbyBuilder.NearbyInteractor component;

    public PresenterProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public CollectionPresenter get() {
        return providePresenter(this.component);
    }

    public static PresenterProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new PresenterProvider(categoryComponent);
    }

    public static CollectionPresenter providePresenter(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null presenter fails here with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(categoryComponent.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

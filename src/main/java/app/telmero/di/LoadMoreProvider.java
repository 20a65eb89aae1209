/*
 * Binds a Boolean whose value is whatever the interactor's isLoadMoreDisabled() returns. It is
 * boxed and read fresh on each get().
 */
package app.telmero.di;

import dagger.internal.Factory;

public final class LoadMoreProvider implements Factory<Boolean> {
    public final NearbyBuilder.NearbyInteractor component;

    public LoadMoreProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideLoadMore(this.component));
    }

    public static LoadMoreProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new LoadMoreProvider(categoryComponent);
    }

    public static boolean provideLoadMore(NearbyBuilder.NearbyInteractor categoryComponent) {
        // The flag passes through unchanged; true here means isLoadMoreDisabled() returned true.
        return categoryComponent.isLoadMoreDisabled();
    }
}

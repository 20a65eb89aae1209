package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view helper through the component's presenter() method.
 */
public final class PresenterProvider implements Factory<NearbyViewHelper> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public PresenterProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public NearbyViewHelper get() {
        return providePresenter(this.component);
    }

    public static PresenterProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new PresenterProvider(categoryComponent);
    }

    public static NearbyViewHelper providePresenter(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null presenter() throws at provision time.
        return (NearbyViewHelper) Preconditions.checkNotNull(categoryComponent.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

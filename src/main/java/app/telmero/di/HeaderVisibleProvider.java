package app.telmero.di;

import dagger.internal.Factory;

/**
 * Exposes the header visibility flag as a boxed Boolean for injection.
 */
public final class HeaderVisibleProvider implements Factory<Boolean> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public HeaderVisibleProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideHeaderVisible(this.component));
    }

    public static HeaderVisibleProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new HeaderVisibleProvider(categoryComponent);
    }

    /**
     * No null check is needed because the component returns a primitive boolean.
     */
    public static boolean provideHeaderVisible(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return categoryComponent.isHeaderVisible();
    }
}

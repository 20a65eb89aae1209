/*
 * Binds a Boolean taken from the interactor's isHeaderVisible() for injection. get() re-reads it
 * on every call and boxes the primitive result, so no null can be returned.
 */
package app.telmero.di;

import dagger.internal.Factory;

public final class HeaderVisibleProvider implements Factory<Boolean> {
    public final NearbyBuilder.NearbyInteractor component;

    public HeaderVisibleProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideHeaderVisible(this.component));
    }

    public static HeaderVisibleProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new HeaderVisibleProvider(categoryComponent);
    }

    public static boolean provideHeaderVisible(NearbyBuilder.NearbyInteractor categoryComponent) {
        // Reads the flag directly; the interactor decides its value.
        return categoryComponent.isHeaderVisible();
    }
}

/*
 * Provides the Boolean that the component exposes as isAutoPlay, with no null check needed for a
 * primitive.
 */
package matrix.nearby.map.di;

import dagger.internal.Factory;

/**
 * Exposed as isAutoPlay but reads the scope's auto load disabled setting.
 */
public final class VisibleProvider implements Factory<Boolean> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public VisibleProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public Boolean get() {
        return provideVisible(scope);
    }

    public static VisibleProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new VisibleProvider(scope);
    }

    /**
     * The scope is queried on each call. The cached value in the component is fixed after the
     * first read.
     */
    public static boolean provideVisible(NearbyMapBuilder.NearbyMapScope scope) {
        return scope.isAutoLoadDisabled();
    }
}

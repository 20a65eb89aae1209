/*
 * Turns the scope's refreshable setting into the Boolean the component exposes as isExpanded. The
 * result is a primitive, so no null check is needed.
 */
package matrix.nearby.map.di;

import dagger.internal.Factory;

/**
 * Exposed as isExpanded; true when the scope reports the list as refreshable.
 */
public final class FlagProvider implements Factory<Boolean> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public FlagProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public Boolean get() {
        return provideFlag(scope);
    }

    public static FlagProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new FlagProvider(scope);
    }

    /**
     * Calls scope.isRefreshable() on every invocation. The boxing to Boolean happens in get.
     */
    public static boolean provideFlag(NearbyMapBuilder.NearbyMapScope scope) {
        return scope.isRefreshable();
    }
}

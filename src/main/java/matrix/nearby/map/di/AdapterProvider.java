/*
 * Supplies the list's MultiTypeAdapter from the scope to the component, and throws instead of
 * returning null.
 */
package matrix.nearby.map.di;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public AdapterProvider(NearbyMapBuilder.NearbyMapScope scope)  {
        this.scope = scope;
    }

    @Override
    public MultiTypeAdapter get() {
        return provideAdapter(scope);
    }

    public static AdapterProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new AdapterProvider(scope);
    }

    /**
     * Calls scope.createAdapter() on each invocation. The single adapter that the controller and
     * its linker register binders on comes from the component's DoubleCheck cache.
     */
    public static MultiTypeAdapter provideAdapter(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies the NearbyMapSheetPresenter from the scope, which the component binds to the controller
 * before any field injection.
 */
package matrix.nearby.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NearbyMapSheetPresenter> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public PresenterProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    public static PresenterProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new PresenterProvider(scope);
    }

    /**
     * Calls scope.presenter() each time. A null presenter throws here instead of reaching
     * PresenterBinder.
     */
    public static NearbyMapSheetPresenter providePresenter(NearbyMapBuilder.NearbyMapScope scope) {
        NearbyMapSheetPresenter presenter = scope.presenter();
        return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NearbyMapSheetPresenter get() {
        return providePresenter(scope);
    }
}

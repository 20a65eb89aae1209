/*
 * Supplies presenters from the presenter module. get delegates to providePresenter, which calls
 * the module's presenter() each time. Caching comes from the DoubleCheck provider that wraps this
 * factory in the component.
 */
package matrix.profile.currentlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<CurrentLocationPresenter> {
    public final CurrentLocationBuilder.PresenterModule presenterModule;

    public PresenterFactory(CurrentLocationBuilder.PresenterModule presenterModule) {
        this.presenterModule = presenterModule;
    }

    @Override
    public CurrentLocationPresenter get() {
        return providePresenter(presenterModule);
    }

    public static PresenterFactory create(CurrentLocationBuilder.PresenterModule presenterModule) {
        return new PresenterFactory(presenterModule);
    }

    /**
     * A null from presenter() fails here with a NullPointerException instead of reaching the
     * controller.
     */
    public static CurrentLocationPresenter providePresenter(CurrentLocationBuilder.PresenterModule presenterModule) {
        return Preconditions.checkNotNull(presenterModule.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Produces a LocationPresenter from a LocationPresenterModule; LocationComponent wraps this
 * factory in a caching provider, so it runs once per component.
 */
package profile.location;

import profile.location.LocationBuilder.LocationPresenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<LocationPresenter> {

    public final LocationPresenterModule module;

    @Override
    public LocationPresenter get() {
        return provideLocationPresenter(this.module);
    }

    public static PresenterFactory create(LocationPresenterModule locationPresenterModule) {
        return new PresenterFactory(locationPresenterModule);
    }

    /**
     * Each call builds a new presenter through the module; a null result throws with the message
     * below instead of being returned.
     */
    public static LocationPresenter provideLocationPresenter(LocationPresenterModule locationPresenterModule) {
        LocationPresenter presenter = locationPresenterModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public PresenterFactory(LocationPresenterModule locationPresenterModule) {
        this.module = locationPresenterModule;
    }
}

/*
 * Supplies a LocationController with its presenter, activity and outer click subject. The builder
 * needs both a module and a dependency before build. The constructor wraps the module's presenter
 * factory in a double-checked provider, so every injection from one component gets the same
 * LocationPresenter. Injection fails with a null-check error if the dependency returns null for
 * the activity or the subject.
 */
package profile.location;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.location.LocationBuilder.LocationDependency;
import profile.location.LocationBuilder.LocationInjector;
import profile.location.LocationBuilder.LocationPresenterModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LocationComponent implements LocationInjector {
    /**
     * Caches its first result; the presenter is created on the first get(), during the first
     * injection.
     */
    public Provider<LocationPresenter> presenterProvider;

    public final LocationDependency dependency;

    public static final class LocationComponentBuilder {
        public LocationPresenterModule module;
        public LocationDependency dependency;

        public LocationComponentBuilder() {}

        /**
         * A null argument fails right here rather than later at build time.
         */
        public LocationComponentBuilder setModule(LocationPresenterModule locationPresenterModule) {
            Preconditions.checkNotNull(locationPresenterModule);
            this.module = locationPresenterModule;
            return this;
        }

        public LocationComponentBuilder setDependency(LocationDependency locationDependency) {
            Preconditions.checkNotNull(locationDependency);
            this.dependency = locationDependency;
            return this;
        }

        /**
         * Throws if setModule or setDependency was never called; the two setters may be called in
         * either order.
         */
        public LocationInjector build() {
            Preconditions.checkBuilderRequirement(module, LocationPresenterModule.class);
            Preconditions.checkBuilderRequirement(dependency, LocationDependency.class);
            return new LocationComponent(module, dependency);
        }
    }

    public static LocationComponentBuilder newBuilder() {
        return new LocationComponentBuilder();
    }

    public LocationComponent(LocationPresenterModule locationPresenterModule, LocationDependency locationDependency) {
        this.dependency = locationDependency;
        initialize(locationPresenterModule, locationDependency);
    }

    public final void initialize(LocationPresenterModule locationPresenterModule, LocationDependency locationDependency) {
        // DoubleCheck makes every get() return the same presenter, so a second inject on this
        // component binds that same presenter again.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(locationPresenterModule));
    }

    /**
     * Binds the presenter first, then the activity, then the click subject. The dependency's
     * methods are called again on each injection, so the controller receives whatever the
     * dependency returns at that moment.
     */
    public final LocationController injectLocationController(LocationController locationController) {
        PresenterBinder.bindPresenter(locationController, this.presenterProvider.get());
        XhsActivity activity = this.dependency.activity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectActivity(locationController, activity);
        PublishSubject<Object> clickSubject = this.dependency.getClickSubject();
        Preconditions.checkNotNull(clickSubject, "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectClickSubject(locationController, clickSubject);
        return locationController;
    }

    @Override
    public void inject(LocationController locationController) {
        injectLocationController(locationController);
    }
}

/*
 * Assembles one location list unit. It creates the adapter and a new controller, puts them into a
 * LocationComponent together with the outer dependency, and returns a LocationLinker that holds
 * all three. The dependency must provide the activity and the outer click subject that the
 * controller forwards clicks to.
 */
package profile.location;

import lorvodex.lifecycle.linker.Injector;
import profile.location.LocationComponent.LocationComponentBuilder;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import io.reactivex.subjects.PublishSubject;

public final class LocationBuilder extends BaseBuilder<LocationAdapter, LocationLinker, LocationBuilder.LocationDependency> {

    public interface LocationInjector extends Injector<LocationController> {
    }

    public interface LocationDependency {
        XhsActivity activity();

        PublishSubject<Object> getClickSubject();
    }

    /**
     * presenter() builds a new LocationPresenter around the adapter on each call, so reuse of a
     * single presenter depends on the caching provider in LocationComponent.
     */
    public static final class LocationPresenterModule extends BaseModule<LocationAdapter, LocationController> {
        public final LocationPresenter presenter() {
            return new LocationPresenter(getBinder());
        }

        public LocationPresenterModule(LocationAdapter locationAdapter, LocationController locationController) {
            super(locationAdapter, locationController);
        }
    }

    @Override
    public LocationAdapter createBinder() {
        return new LocationAdapter();
    }

    /**
     * One adapter instance goes into both the module and the linker, so the presenter reads clicks
     * from the adapter that the linker holds.
     */
    public final LocationLinker build() {
        LocationAdapter createBinder = createBinder();
        LocationController locationController = new LocationController();
        LocationComponentBuilder newBuilder = LocationComponent.newBuilder();
        newBuilder.setDependency(getDependency());
        newBuilder.setModule(new LocationPresenterModule(createBinder, locationController));
        LocationInjector build = newBuilder.build();
        return new LocationLinker(createBinder, locationController, build);
    }

    public LocationBuilder(LocationDependency locationDependency) {
        super(locationDependency);
    }
}

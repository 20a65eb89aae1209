/*
 * Holds the adapter, controller and injector built by LocationBuilder and passes them unchanged to
 * the BaseRouter base class.
 */
package profile.location;

import profile.location.LocationBuilder.LocationInjector;
import app.widget.adapter.linker.BaseRouter;

public final class LocationLinker extends BaseRouter<LocationAdapter, LocationController, LocationLinker, LocationInjector> {
    public LocationLinker(LocationAdapter locationAdapter, LocationController locationController, LocationInjector locationInjector) {
        super(locationAdapter, locationController, locationInjector);
    }
}

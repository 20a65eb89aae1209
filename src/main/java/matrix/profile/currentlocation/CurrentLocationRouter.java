/*
 * Holds together the binder, controller and component made by CurrentLocationBuilder.build() and
 * passes them unchanged to BaseRouter; it adds no behavior of its own.
 */
package matrix.profile.currentlocation;

import app.widget.adapter.linker.BaseRouter;

public final class CurrentLocationRouter extends BaseRouter<CurrentLocationItemBinder, CurrentLocationController, CurrentLocationRouter, CurrentLocationBuilder.CurrentLocationComponent> {
    public CurrentLocationRouter(CurrentLocationItemBinder binder, CurrentLocationController controller, CurrentLocationBuilder.CurrentLocationComponent component) {
        super(binder, controller, component);
    }
}

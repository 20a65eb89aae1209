/*
 * Assembles the current-location row. build() makes a fresh item binder and controller, wires them
 * into a component through the dependency and a presenter module, and hands all three to a router.
 * The dependency interface lists what the parent must supply: the activity and the click subject
 * that receives the chosen location. The component later injects both into the controller.
 */
package matrix.profile.currentlocation;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.Injector;

import io.reactivex.subjects.PublishSubject;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

public final class CurrentLocationBuilder extends BaseBuilder<CurrentLocationItemBinder, CurrentLocationRouter, CurrentLocationBuilder.CurrentLocationDependency> {
    public interface CurrentLocationDependency {
        XhsActivity activity();

        PublishSubject<Object> getClickSubject();
    }

    public interface CurrentLocationComponent extends Injector<CurrentLocationController> {
    }

    public static final class PresenterModule extends BaseModule<CurrentLocationItemBinder, CurrentLocationController> {
        /**
         * Makes a new presenter around the module's binder on each call; the component caches the
         * result, so one presenter serves the row.
         */
        public final CurrentLocationPresenter presenter() {
            return new CurrentLocationPresenter(getBinder());
        }

        public PresenterModule(CurrentLocationItemBinder binder, CurrentLocationController controller) {
            super(binder, controller);
        }
    }

    /**
     * The dependency and the module must both be set before componentBuilder.build(), which throws
     * otherwise. The binder passed to the module is the same instance given to the router.
     */
    public final CurrentLocationRouter build() {
        CurrentLocationItemBinder createBinder = createBinder();
        CurrentLocationController createController = new CurrentLocationController();
        CurrentLocationComponentImpl.Builder componentBuilder = CurrentLocationComponentImpl.builder();
        componentBuilder.dependency(getDependency());
        componentBuilder.presenterModule(new PresenterModule(createBinder, createController));
        CurrentLocationComponent component = componentBuilder.build();
        return new CurrentLocationRouter(createBinder, createController, component);
    }

    @Override
    public CurrentLocationItemBinder createBinder() {
        return new CurrentLocationItemBinder();
    }

    public CurrentLocationBuilder(CurrentLocationDependency dependency) {
        super(dependency);
    }
}

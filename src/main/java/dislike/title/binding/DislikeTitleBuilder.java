/*
 * Assembles one dislike title item. build creates a binder and a controller, wires them through a
 * Dagger component fed with the caller's dependency, and returns a router that holds all three.
 * The dependency interface is where the parent supplies the back and close subjects that the
 * controller forwards clicks into.
 */
package dislike.title.binding;

import com.lorvodex.matrix.v2.dislike.item.title.DislikeTitleItemBinder;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class DislikeTitleBuilder extends BaseBuilder<DislikeTitleItemBinder, DislikeTitleRouter, DislikeTitleBuilder.DislikeTitleDependency> {

    public DislikeTitleBuilder(DislikeTitleDependency dependency) {
        super(dependency);
    }

    /**
     * Each call makes a fresh binder, controller and component. The binder passed into the module
     * is the same instance handed to the router.
     */
    public final DislikeTitleRouter build() {
        DislikeTitleItemBinder binder = createBinder();
        DislikeTitleController controller = new DislikeTitleController();

        DislikeTitleBuilder.DislikeTitleComponent component = DaggerDislikeTitleComponent.builder()
                .setDependency(getDependency())
                .setModule(new DislikeTitleBuilder.DislikeTitleModule(binder, controller)).build();

        return new DislikeTitleRouter(binder, controller, component);
    }

    @Override
    public DislikeTitleItemBinder createBinder() {
        return new DislikeTitleItemBinder();
    }

    public static final class DislikeTitleModule extends BaseModule<DislikeTitleItemBinder, DislikeTitleController> {
        public DislikeTitleModule(DislikeTitleItemBinder binder, DislikeTitleController controller) {
            super(binder, controller);
        }

        /**
         * Reached through DislikeTitlePresenterFactory. The component caches the result, so this
         * runs at most once per component.
         */
        public final DislikeTitlePresenter presenter() {
            return new DislikeTitlePresenter(getBinder());
        }
    }

    public interface DislikeTitleComponent extends Injector<DislikeTitleController> {

    }

    public interface DislikeTitleDependency {
        PublishSubject<Unit> backSubject();

        PublishSubject<Unit> closeSubject();
    }
}

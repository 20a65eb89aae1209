/*
 * Builds one second-item unit. A fresh binder and controller are wrapped in a module, and a
 * component is assembled from that module and the caller's dependency. All three then go into a
 * router. The module makes the presenter around the same binder the router holds.
 */
package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeSecondBuilder extends
    BaseBuilder<DislikeSecondItemBinder, DislikeSecondRouter, DislikeSecondBuilder.Dependency> {

    public DislikeSecondBuilder(DislikeSecondBuilder.Dependency dependency) {
        super(dependency);
        // Runs after the base constructor has already received the value, because Java requires
        // super first; a null dependency still throws here.
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    public final DislikeSecondRouter build() {
        DislikeSecondItemBinder binder = createBinder();
        DislikeSecondController controller = new DislikeSecondController();
        DislikeSecondBuilder.Module module = new DislikeSecondBuilder.Module(binder, controller);
        DaggerDislikeSecondComponent.Builder builder = DaggerDislikeSecondComponent.builder();
        builder.module(module);
        builder.dependency(getDependency());
        DislikeSecondBuilder.Component component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        // The component is passed on, not used here; the controller's fields stay unset until
        // inject is called on it.
        return new DislikeSecondRouter(binder, controller, component);
    }

    @Override
    public DislikeSecondItemBinder createBinder() {
        return new DislikeSecondItemBinder();
    }

    public static final class Module extends
        BaseModule<DislikeSecondItemBinder, DislikeSecondController> {
        public Module(DislikeSecondItemBinder binder, DislikeSecondController controller) {
            super(binder, controller);
            Intrinsics.checkParameterIsNotNull(binder, "binder");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
        }

        public final DislikeSecondPresenter presenter() {
            // Each call makes a new presenter; the component's caching provider limits this to one
            // per component.
            return new DislikeSecondPresenter(getBinder());
        }
    }

    public interface Dependency {
        io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> getSubject();
    }

    public interface Component extends Injector<DislikeSecondController> {
    }
}

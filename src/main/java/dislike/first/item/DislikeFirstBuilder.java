/*
 * Builds one first-item unit. A fresh binder and controller are wrapped in a module, and a
 * component is assembled from that module and the caller's dependency. All three then go into a
 * router. The module makes the presenter around the same binder the router holds.
 */
package dislike.first.item;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeFirstBuilder extends
    BaseBuilder<DislikeFirstItemBinder, DislikeFirstRouter, DislikeFirstBuilder.Dependency> {

    public DislikeFirstBuilder(DislikeFirstBuilder.Dependency dependency) {
        super(dependency);
        // Runs after the base constructor has already received the value, because Java requires
        // super first; a null dependency still throws here.
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    public final DislikeFirstRouter build() {
        DislikeFirstItemBinder binder = createBinder();
        DislikeFirstController controller = new DislikeFirstController();
        DislikeFirstBuilder.Module module = new DislikeFirstBuilder.Module(binder, controller);
        DaggerDislikeFirstComponent.Builder builder = DaggerDislikeFirstComponent.builder();
        builder.module(module);
        builder.dependency(getDependency());
        DislikeFirstBuilder.Component component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) component, "component");
        // The component is passed on, not used here; the controller's fields stay unset until
        // inject is called on it.
        return new DislikeFirstRouter(binder, controller, component);
    }

    @Override
    public DislikeFirstItemBinder createBinder() {
        return new DislikeFirstItemBinder();
    }

    public static final class Module extends BaseModule<DislikeFirstItemBinder, DislikeFirstController> {
        public Module(DislikeFirstItemBinder binder, DislikeFirstController controller) {
            super(binder, controller);
            Intrinsics.checkParameterIsNotNull(binder, "binder");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
        }

        public final DislikeFirstPresenter presenter() {
            // Each call makes a new presenter; the component's caching provider limits this to one
            // per component.
            return new DislikeFirstPresenter(getBinder());
        }
    }

    public interface Dependency {
        io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> getFirstListSubject();
    }

    public interface Component extends Injector<DislikeFirstController> {
    }
}

/*
 * Builds the router for CategoryToggleModel list rows. build() makes a new binder and controller
 * and wraps them in an EmptyComponentModule. It assembles an EmptyComponentImpl with this
 * builder's dependency and returns an EmptyRouter holding all three. Every call yields new
 * instances that no other router shares.
 */
package matrix.category.item.empty;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBuilder extends BaseBuilder<EmptyItemBinder, EmptyRouter, EmptyBuilder.Dependency> {

    public static final class EmptyComponentModule extends BaseModule<EmptyItemBinder, EmptyController> {
        public EmptyComponentModule(EmptyItemBinder emptyItemBinder, EmptyController emptyController) {
            super(emptyItemBinder, emptyController);
            Intrinsics.checkParameterIsNotNull(emptyItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(emptyController, "controller");
        }

        /**
         * EmptyPresenterFactory calls this. Each call makes a new presenter around the module's
         * binder, and DoubleCheck in the component keeps the first one.
         */
        public final EmptyPresenter presenter() {
            return new EmptyPresenter(getBinder());
        }
    }

    public interface Component extends Injector<EmptyController> {
    }

    public interface Dependency {
    }

    public EmptyBuilder(Dependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override
    public EmptyItemBinder createBinder() {
        return new EmptyItemBinder();
    }

    /**
     * The same binder object goes to both the module and the router, so the module and the router
     * hold one binder instance.
     */
    public final EmptyRouter build() {
        EmptyItemBinder createBinder = createBinder();
        EmptyController emptyController = new EmptyController();
        EmptyComponentImpl.Builder builder = EmptyComponentImpl.builder();
        builder.dependency(getDependency());
        builder.module(new EmptyComponentModule(createBinder, emptyController));
        Component build = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new EmptyRouter(createBinder, emptyController, build);
    }
}

/*
 * Assembles one sub-title unit: build creates the adapter and controller, packs them into a
 * Module, feeds that Module and the outer Dependency to the component builder, and returns a
 * router holding adapter, controller and component. The Dependency must be non-null, because the
 * component builder rejects null.
 */
package app.category.subtitle;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import lorvodex.lifecycle.linker.Injector;

public final class SubTitleBuilder extends BaseBuilder<SubTitleAdapter, SubTitleRouter, SubTitleBuilder.Dependency> {

    public SubTitleBuilder(Dependency dependency) {
        super(dependency);
    }

    public final SubTitleRouter build() {
        // The same adapter instance goes into both the Module and the router, so the presenter
        // built later wraps the adapter the router holds.
        SubTitleAdapter binder = createBinder();
        SubTitleController controller = new SubTitleController();
        SubTitleComponentImpl.Builder builder = SubTitleComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setModule(new Module(binder, controller));
        SubTitleBuilder.Component component = builder.build();
        return new SubTitleRouter(binder, controller, component);
    }

    @Override
    public SubTitleAdapter createBinder() {
        return new SubTitleAdapter();
    }

    public static final class Module extends BaseModule<SubTitleAdapter, SubTitleController> {

        public Module(SubTitleAdapter binder, SubTitleController controller) {
            super(binder, controller);
        }

        /**
         * Reached through SubTitlePresenterFactory; the component caches the result, so one
         * component yields one presenter.
         */
        public final SubTitlePresenter presenter() {
            return new SubTitlePresenter(getBinder());
        }
    }


    public interface Dependency {

    }

    public interface Component extends Injector<SubTitleController> {
    }
}

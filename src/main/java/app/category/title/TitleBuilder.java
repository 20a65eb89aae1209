/*
 * Assembles one title unit: build creates the adapter and controller, hands them in a Module with
 * the outer Dependency to the component builder, and returns a router holding all three. Unlike
 * the sub-title unit, its Dependency must supply the PublishSubject that receives the row's click
 * events, which the component injects into the controller.
 */
package app.category.title;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import app.category.CategoryEvent;

import io.reactivex.subjects.PublishSubject;

import lorvodex.lifecycle.linker.Injector;

public final class TitleBuilder extends BaseBuilder<TitleAdapter, TitleRouter, TitleBuilder.Dependency> {

    public TitleBuilder(Dependency dependency) {
        super(dependency);
    }

    public final TitleRouter build() {
        // One adapter instance goes to both the Module and the router, so the presenter's click
        // subject is the one this adapter's rows feed.
        TitleAdapter binder = createBinder();
        TitleController controller = new TitleController();
        TitleComponentImpl.Builder builder = TitleComponentImpl.builder();
        builder.setDependency(getDependency());
        builder.setModule(new Module(binder, controller));
        TitleBuilder.Component component = builder.build();
        return new TitleRouter(binder, controller, component);
    }

    @Override
    public TitleAdapter createBinder() {
        return new TitleAdapter();
    }

    public static final class Module extends BaseModule<TitleAdapter, TitleController> {

        public Module(TitleAdapter binder, TitleController controller) {
            super(binder, controller);
        }

        public final TitlePresenter presenter() {
            return new TitlePresenter(getBinder());
        }
    }


    public interface Dependency {

        /**
         * Must not return null: injection checks it and throws. The returned subject is the
         * outward channel for title-row clicks.
         */
        PublishSubject<CategoryEvent> getClickSubject();

    }

    public interface Component extends Injector<TitleController> {
    }
}

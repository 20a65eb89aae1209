/*
 * Assembles the title row's parts. build creates a fresh binder and controller, wraps both in a
 * module, feeds that module and this builder's dependency into a component, and returns a router
 * that holds binder, controller and component together. The component interface only inherits
 * controller injection from Injector.
 */
package app.login.interest.oldUser;

import lorvodex.lifecycle.linker.Injector;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

public final class OldUserTitleBuilder extends BaseBuilder<OldUserTitleBinder, OldUserTitleRouter, OldUserTitleBuilder.OldUserTitleDependency> {
    public final OldUserTitleRouter build() {
        OldUserTitleBinder binder = this.createBinder();
        OldUserTitleController controller = new OldUserTitleController();
        OldUserTitleComponentImpl.Builder builder = OldUserTitleComponentImpl.builder();
        // The dependency passed to the constructor must be non-null, because setDependency rejects
        // null.
        builder.setDependency(this.getDependency());
        builder.setModule(new OldUserTitleModule(binder, controller));
        OldUserTitleComponent component = builder.build();
        return new OldUserTitleRouter(binder, controller, component);
    }

    @Override
    public OldUserTitleBinder createBinder() {
        return new OldUserTitleBinder();
    }

    public OldUserTitleBuilder(OldUserTitleBuilder.OldUserTitleDependency dependency) {
        super(dependency);
    }

    public interface OldUserTitleDependency {
    }

    public interface OldUserTitleComponent extends Injector<OldUserTitleController> {
    }

    public static final class OldUserTitleModule extends BaseModule<OldUserTitleBinder, OldUserTitleController> {
        /**
         * Each call makes a new presenter around this module's binder, and the component caches
         * the first one it gets.
         */
        public final OldUserTitlePresenter presenter() {
            return new OldUserTitlePresenter(this.getBinder());
        }

        public OldUserTitleModule(OldUserTitleBinder binder, OldUserTitleController controller) {
            super(binder, controller);
        }
    }
}

/*
 * Wires an IconMarkController for one icon corner. The builder checks that a scope module and a
 * dependency object were both supplied, and the constructor creates cached providers for the
 * presenter and the location. inject then hands the controller its presenter, its location and the
 * actions subject from the dependencies. Because both providers are wrapped in DoubleCheck, every
 * controller injected by one component instance receives the same presenter and the same location
 * object. initialize must run before inject, and the constructor ensures this.
 */
package app.matrix.note.card.corner.icon;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.card.mark.MarkEvent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class IconMarkComponent implements IconCornerBuilder.IconCornerComponent {
    public final IconCornerBuilder.IconCornerDependency dependencies;

    public Provider<IconMarkPresenter> presenterProvider;
    public Provider<MarkEvent.Location> locationProvider;

    public IconMarkComponent(IconCornerBuilder.IconCornerScope module, IconCornerBuilder.IconCornerDependency dependencies) {
        this.dependencies = dependencies;
        initialize(module, dependencies);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    public final void initialize(final IconCornerBuilder.IconCornerScope module, final IconCornerBuilder.IconCornerDependency dependencies) {
        // DoubleCheck memoizes the first result, so module.presenter() and module.getLocation()
        // are each called at most once per component.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
        this.locationProvider = DoubleCheck.provider(LocationFactory.create(module));
    }

    @Override
    public void inject(IconMarkController controller) {
        injectMembers(controller);

    }

    public final IconMarkController injectMembers(IconMarkController controller) {
        PresenterBinder.bindPresenter(controller, presenterProvider.get());
        ControllerMembersInjector.injectLocation(controller, locationProvider.get());
        // The actions subject is not cached: getActions() is called on every injection. A null
        // result fails here with a NullPointerException rather than leaving the controller's
        // subject unset.
        ControllerMembersInjector.injectUpdateMarkSubject(
                controller,
                Preconditions.checkNotNull(
                        dependencies.getActions(),
                        "Cannot return null from a non-@Nullable component method"
                )
        );
        return controller;
    }

    public static final class ComponentBuilder {
        public IconCornerBuilder.IconCornerDependency dependencies;
        public IconCornerBuilder.IconCornerScope module;

        public ComponentBuilder() {
        }

        public ComponentBuilder setModule(IconCornerBuilder.IconCornerScope scope) {
            this.module = Preconditions.checkNotNull(scope);
            return this;
        }

        public ComponentBuilder setDependencies(IconCornerBuilder.IconCornerDependency dependency) {
            this.dependencies = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Both setters must have been called first; otherwise checkBuilderRequirement throws an
         * IllegalStateException naming the missing type.
         */
        public IconCornerBuilder.IconCornerComponent build() {
            Preconditions.checkBuilderRequirement(module, IconCornerBuilder.IconCornerScope.class);
            Preconditions.checkBuilderRequirement(dependencies, IconCornerBuilder.IconCornerDependency.class);
            return new IconMarkComponent(
                    this.module,
                    this.dependencies
            );
        }
    }
}

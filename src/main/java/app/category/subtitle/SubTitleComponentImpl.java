/*
 * Dagger-style component for the sub-title unit: its Builder collects a Module and a Dependency,
 * the constructor wires a cached presenter provider from the Module, and inject hands that
 * presenter to a controller through PresenterBinder.
 */
package app.category.subtitle;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class SubTitleComponentImpl implements SubTitleBuilder.Component {
    public Provider<SubTitlePresenter> presenterProvider;

    public SubTitleComponentImpl(SubTitleBuilder.Module module, SubTitleBuilder.Dependency dependency) {
        this.initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final SubTitleBuilder.Module module, final SubTitleBuilder.Dependency dependencyParam) {
        // DoubleCheck makes the provider lazy and memoising: the first get calls Module.presenter,
        // and later gets return that same presenter, so repeated injects share it.
        this.presenterProvider = DoubleCheck.provider(SubTitlePresenterFactory.create(module));
    }

    @Override
    public void inject(SubTitleController controller) {
        this.injectController(controller);
    }

    public final SubTitleController injectController(SubTitleController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        return controller;
    }


    public static final class Builder {
        public SubTitleBuilder.Module module;
        public SubTitleBuilder.Dependency dependency;

        public Builder() {
        }

        public SubTitleBuilder.Component build() {
            // Each check throws if its setter was never called, so build fails at once instead of
            // creating a component with a null module or dependency.
            Preconditions.checkBuilderRequirement(module, SubTitleBuilder.Module.class);
            Preconditions.checkBuilderRequirement(dependency, SubTitleBuilder.Dependency.class);
            return new SubTitleComponentImpl(module, dependency);
        }

        public Builder setModule(SubTitleBuilder.Module module) {
            // Null is rejected when set, so build can only fail for a setter that was skipped.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependency(SubTitleBuilder.Dependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }
}

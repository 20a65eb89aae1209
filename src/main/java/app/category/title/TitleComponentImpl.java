/*
 * Component for the title unit: the Builder collects a Module and a Dependency, the constructor
 * keeps the Dependency and wires a cached presenter provider, and inject gives a controller both
 * the presenter and the Dependency's click subject. Inject has to run before the controller
 * attaches, since TitleController.onAttach uses both.
 */
package app.category.title;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class TitleComponentImpl implements TitleBuilder.Component {
    /**
     * Kept after construction because injectController reads the click subject from it on each
     * inject.
     */
    public final TitleBuilder.Dependency dependency;
    public Provider<TitlePresenter> presenterProvider;

    public TitleComponentImpl(TitleBuilder.Module module, TitleBuilder.Dependency dependency) {
        this.dependency = dependency;
        this.initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final TitleBuilder.Module module, final TitleBuilder.Dependency dependencyParam) {
        // The first get builds the presenter through Module.presenter; later gets, including
        // repeat injects, return that same presenter.
        this.presenterProvider = DoubleCheck.provider(TitlePresenterFactory.create(module));
    }

    @Override
    public void inject(TitleController controller) {
        this.injectController(controller);
    }

    public final TitleController injectController(TitleController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        // A null subject from the dependency throws here, so the controller's field is never left
        // null for onAttach.
        TitleClickSubjectInjector.injectClickSubject(controller, Preconditions.checkNotNull(this.dependency.getClickSubject(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }


    public static final class Builder {
        public TitleBuilder.Module module;
        public TitleBuilder.Dependency dependency;

        public Builder() {
        }

        public TitleBuilder.Component build() {
            // Throws if setModule or setDependency was skipped.
            Preconditions.checkBuilderRequirement(module, TitleBuilder.Module.class);
            Preconditions.checkBuilderRequirement(dependency, TitleBuilder.Dependency.class);
            return new TitleComponentImpl(module, dependency);
        }

        public Builder setModule(TitleBuilder.Module module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setDependency(TitleBuilder.Dependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }
}

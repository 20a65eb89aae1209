/*
 * Dagger component that injects an InterestController: it binds the module's presenter and then
 * sets the controller's clickSubject from the parent dependency. The Builder must receive both the
 * module and the dependency before build.
 */
package app.login.interest;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class InterestComponentImpl implements InterestComponent.Component {
    /**
     * Holds the parent dependency itself; its getClickSubject is called anew on every injection.
     */
    public final InterestComponent.ComponentDependency clickSubject;
    public Provider<InterestPresenter> presenterProvider;

    public InterestComponentImpl(InterestComponent.InterestPresenterModule interestPresenterModule, InterestComponent.ComponentDependency componentDependency) {
        this.clickSubject = componentDependency;
        initialize(interestPresenterModule, componentDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(InterestComponent.InterestPresenterModule interestPresenterModule, InterestComponent.ComponentDependency componentDependency) {
        // DoubleCheck memoizes the factory, so the first get creates the presenter and every later
        // get, from any thread, returns that same instance.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(interestPresenterModule));
    }

    @Override
    public void inject(InterestController interestController) {
        injectController(interestController);
    }

    /**
     * The presenter is bound before the subject is set; a null subject from the dependency throws
     * NullPointerException here, leaving the controller with a presenter but no subject.
     */
    public final InterestController injectController(InterestController interestController) {
        PresenterBinder.bindPresenter(interestController, this.presenterProvider.get());
        PublishSubject<Integer> clickSubject2 = this.clickSubject.getClickSubject();
        Preconditions.checkNotNull(clickSubject2, "Cannot return null from a non-@Nullable component method");
        ControllerInjector.injectClickSubject(interestController, clickSubject2);
        return interestController;
    }

    public static final class Builder {
        public InterestComponent.InterestPresenterModule presenterModule;
        public InterestComponent.ComponentDependency dependency;

        public Builder() {
        }

        public Builder setPresenterModule(InterestComponent.InterestPresenterModule interestPresenterModule) {
            this.presenterModule = Preconditions.checkNotNull(interestPresenterModule);
            return this;
        }

        public Builder setDependency(InterestComponent.ComponentDependency componentDependency) {
            this.dependency = Preconditions.checkNotNull(componentDependency);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when a field is still null, and the
         * setters reject null too, so build never hands null to the constructor.
         */
        public InterestComponent.Component build() {
            Preconditions.checkBuilderRequirement(this.presenterModule, InterestComponent.InterestPresenterModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, InterestComponent.ComponentDependency.class);
            return new InterestComponentImpl(this.presenterModule, this.dependency);
        }
    }
}

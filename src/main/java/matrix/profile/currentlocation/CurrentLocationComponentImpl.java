/*
 * Holds the wiring for one current-location row. The builder collects a presenter module and the
 * parent dependency. initialize wraps the presenter factory in a DoubleCheck provider, so the
 * presenter is created once and reused. inject fills a controller in a set order: first the
 * presenter, then the activity and the click subject read from the dependency.
 */
package matrix.profile.currentlocation;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class CurrentLocationComponentImpl implements CurrentLocationBuilder.CurrentLocationComponent {
    public final CurrentLocationBuilder.CurrentLocationDependency dependency;
    /**
     * Assigned by initialize from the constructor, so it is ready before any inject call.
     */
    public Provider<CurrentLocationPresenter> presenterProvider;

    public CurrentLocationComponentImpl(CurrentLocationBuilder.PresenterModule presenterModule, CurrentLocationBuilder.CurrentLocationDependency dependency) {
        this.dependency = dependency;
        initialize(presenterModule, dependency);
    }

    @Override
    public void inject(CurrentLocationController controller) {
        injectMembers(controller);
    }

    public final CurrentLocationController injectMembers(CurrentLocationController controller) {
        // The presenter is bound before the fields are set. If the dependency returns null for
        // either value, the call fails here with a NullPointerException that carries the message.
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        ControllerMembersInjector.injectActivity(controller, Preconditions.checkNotNull(dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        ControllerMembersInjector.injectClickSubject(controller, Preconditions.checkNotNull(dependency.getClickSubject(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }

    public static CurrentLocationComponentImpl.Builder builder() {
        return new CurrentLocationComponentImpl.Builder();
    }

    public final void initialize(final CurrentLocationBuilder.PresenterModule presenterModule, final CurrentLocationBuilder.CurrentLocationDependency dependency) {
        // DoubleCheck memoizes the factory, so repeated inject calls on this component bind the
        // same presenter instance.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(presenterModule));
    }

    public static final class Builder {
        public CurrentLocationBuilder.PresenterModule presenterModule;
        public CurrentLocationBuilder.CurrentLocationDependency dependency;

        public CurrentLocationComponentImpl.Builder presenterModule(CurrentLocationBuilder.PresenterModule module) {
            // The setters reject null right away, and build() still checks that each one was
            // called.
            this.presenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public CurrentLocationComponentImpl.Builder dependency(CurrentLocationBuilder.CurrentLocationDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public CurrentLocationBuilder.CurrentLocationComponent build() {
            // If either requirement is left unset, build() throws an IllegalStateException that
            // names the missing class.
            Preconditions.checkBuilderRequirement(this.presenterModule, CurrentLocationBuilder.PresenterModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, CurrentLocationBuilder.CurrentLocationDependency.class);
            return new CurrentLocationComponentImpl(this.presenterModule, this.dependency);
        }
    }
}

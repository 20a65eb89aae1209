/*
 * Dagger-style component that wires one DislikeController. The nested Builder collects a
 * DislikeScope module and a DislikeDependency, and build() checks that both were set before
 * constructing the component. The constructor stores the dependency and builds a cached presenter
 * provider from the module. inject() binds that presenter to the controller and then copies the
 * dependency's click-event subject into the controller, so later calls reuse the same presenter
 * through DoubleCheck.
 */
package app.matrix.notedetail.feedback;

import javax.inject.Provider;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class DaggerDislikeComponent implements DislikeBuilder.DislikeComponent {
    /**
     * Set once in initialize(). The DoubleCheck wrapper makes every get() return the presenter
     * created on the first call.
     */
    public Provider<DislikePresenter> presenterProvider;
    public final DislikeBuilder.DislikeDependency dependency;

    public static final class Builder {
        public DislikeBuilder.DislikeDependency dependency;
        public DislikeBuilder.DislikeScope module;

        public Builder setDependency(DislikeBuilder.DislikeDependency dislikeDependency) {
            this.dependency = Preconditions.checkNotNull(dislikeDependency);
            return this;
        }

        public Builder setModule(DislikeBuilder.DislikeScope dislikeScope) {
            this.module = Preconditions.checkNotNull(dislikeScope);
            return this;
        }

        public DislikeBuilder.DislikeComponent build() {
            // Throws if setModule or setDependency was never called, so a half-configured builder
            // cannot produce a component.
            Preconditions.checkBuilderRequirement(this.module, DislikeBuilder.DislikeScope.class);
            Preconditions.checkBuilderRequirement(this.dependency, DislikeBuilder.DislikeDependency.class);
            return new DaggerDislikeComponent(this.module, this.dependency);
        }

        public Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override // lorvodex.lifecycle.linker.Injector
    public void inject(DislikeController dislikeController) {
        injectMembers(dislikeController);
    }

    /**
     * The presenter is bound first, then the subject is handed over. A null subject from the
     * dependency is rejected with an exception instead of reaching the controller.
     */
    public final DislikeController injectMembers(DislikeController dislikeController) {
        PresenterBinder.bindPresenter(dislikeController, this.presenterProvider.get());
        PublishSubject<DislikeBean> clickEvents = this.dependency.getClickEvents();
        Preconditions.checkNotNull(clickEvents, "Cannot return null from a non-@Nullable component method");
        ControllerMembersInjector.injectSecondItemSubject(dislikeController, clickEvents);
        return dislikeController;
    }

    public final void initialize(DislikeBuilder.DislikeScope dislikeScope, DislikeBuilder.DislikeDependency dislikeDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(dislikeScope));
    }

    public DaggerDislikeComponent(DislikeBuilder.DislikeScope dislikeScope, DislikeBuilder.DislikeDependency dislikeDependency) {
        // Stored before initialize() and before any injection, because injectMembers reads it on
        // every call.
        this.dependency = dislikeDependency;
        initialize(dislikeScope, dislikeDependency);
    }
}

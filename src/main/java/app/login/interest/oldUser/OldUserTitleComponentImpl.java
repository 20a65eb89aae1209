/*
 * Wires the title-row presenter into its controller. The constructor runs initialize, which stores
 * a caching provider built from the module. inject then hands that presenter and the controller to
 * PresenterBinder. The nested Builder collects the module and the dependency, rejecting null in
 * each setter, and build throws if either was never set.
 */
package app.login.interest.oldUser;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class OldUserTitleComponentImpl implements OldUserTitleBuilder.OldUserTitleComponent {
    public Provider<OldUserTitlePresenter> presenterProvider;

    @Override
    public void inject(OldUserTitleController controller) {
        injectController(controller);
    }

    public final OldUserTitleController injectController(OldUserTitleController instance) {
        // presenterProvider is assigned only in initialize, which the constructor always calls, so
        // it is set for every instance by the time inject runs.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    public final void initialize(OldUserTitleBuilder.OldUserTitleModule module, OldUserTitleBuilder.OldUserTitleDependency dependency) {
        // DoubleCheck keeps the first presenter it creates, so every controller injected by this
        // component gets the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    }

    public static final class Builder {
        public OldUserTitleBuilder.OldUserTitleModule module;
        public OldUserTitleBuilder.OldUserTitleDependency dependency;

        public OldUserTitleComponentImpl.Builder setModule(OldUserTitleBuilder.OldUserTitleModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public OldUserTitleComponentImpl.Builder setDependency(OldUserTitleBuilder.OldUserTitleDependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        public OldUserTitleBuilder.OldUserTitleComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when
            // its setter was skipped, so an incomplete builder fails here rather than at
            // injection.
            Preconditions.checkBuilderRequirement(this.module, OldUserTitleBuilder.OldUserTitleModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, OldUserTitleBuilder.OldUserTitleDependency.class);
            return new OldUserTitleComponentImpl(this.module, this.dependency);
        }

        public Builder() {
        }
    }

    public OldUserTitleComponentImpl(OldUserTitleBuilder.OldUserTitleModule module, OldUserTitleBuilder.OldUserTitleDependency dependency) {
        initialize(module, dependency);
    }

    public static OldUserTitleComponentImpl.Builder builder() {
        return new OldUserTitleComponentImpl.Builder();
    }
}

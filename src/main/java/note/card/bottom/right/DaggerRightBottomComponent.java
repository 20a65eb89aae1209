/*
 * Wires the right-bottom card part together: the nested Builder collects a module and a
 * dependency, and the component then hands a controller its presenter and two subjects. The
 * constructor stores the dependency, then initialize wraps the presenter factory so that one
 * presenter is reused for this component. inject passes the presenter to the controller first,
 * then the state subject and the click subject, both read from the dependency on each call.
 */
package note.card.bottom.right;

import javax.inject.Provider;

import app.core.arch.mvp.linker.BaseControllerInjectorHelpKt;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerRightBottomComponent implements RightBottomBuilder.RightBottomComponent {

    public Provider<RightBottomPresenter> presenterProvider;

    /**
     * 从上级获取到subject
     */
    public final RightBottomBuilder.RightBottomDependency dependency;

    public DaggerRightBottomComponent(
            RightBottomBuilder.RightBottomModule module, RightBottomBuilder.RightBottomDependency dependency) {
        this.dependency = dependency;
        // The dependency parameter is passed on, but initialize only uses the module; the subjects
        // are read later, in injectController.
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    // region /********************** Initialize controller members with wire module **********************/

    public final void initialize(RightBottomBuilder.RightBottomModule module, RightBottomBuilder.RightBottomDependency dependency) {
        // DoubleCheck memoizes the factory. The first get() calls module.presenter(), and later
        // calls return that same instance, so two controllers injected by one component share one
        // presenter.
        this.presenterProvider = DoubleCheck.provider(RightPresenterFactory.create(module));
    }

    // endregion

    // region /********************** Implementations of component return types **********************/

    @Override public void inject(RightBottomController controller) {
        injectController(controller);
    }

    // endregion

    // region /********************** Members injectors  **********************/

    public final RightBottomController injectController(RightBottomController controller) {
        BaseControllerInjectorHelpKt.injectController(controller, presenterProvider.get());
        // stateSubject() and actionSubject() are called again on every inject. If either returns
        // null, a NullPointerException with this message is thrown before the controller attaches.
        RightBottomMembersInjector.injectRightSubject(
                controller, Preconditions.checkNotNull(dependency.stateSubject(), "Cannot return null from a non-@Nullable component method"));
        RightBottomMembersInjector.injectRightClicks(
                controller, Preconditions.checkNotNull(dependency.actionSubject(), "Cannot return null from a non-@Nullable component method"));

        return controller;
    }

    // endregion

    public static final class Builder {
        public RightBottomBuilder.RightBottomModule module;
        public RightBottomBuilder.RightBottomDependency dependency;

        public Builder() {
        }

        public Builder module(RightBottomBuilder.RightBottomModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dependency(RightBottomBuilder.RightBottomDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public RightBottomBuilder.RightBottomComponent build() {
            // Both setters must have been called; if either value is still null, build throws
            // IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(module, RightBottomBuilder.RightBottomModule.class);
            Preconditions.checkBuilderRequirement(dependency, RightBottomBuilder.RightBottomDependency.class);
            return new DaggerRightBottomComponent(module, dependency);
        }
    }
}

/*
 * Wires the user-bottom card part: the nested Builder collects a module and a dependency, and
 * build checks that both are set. The constructor stores the dependency, then initialize wraps the
 * presenter factory so that one presenter is reused for this component. inject passes that
 * presenter to the controller, then the like subject read from the dependency.
 */
package note.card.bottom.user;

import javax.inject.Provider;

import app.core.arch.mvp.linker.BaseControllerInjectorHelpKt;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerUserBottomComponent implements UserBottomBuilder.UserBottomComponent {

    public Provider<UserBottomPresenter> presenterProvider;

    /**
     * 从上级获取到likeSubject
     */
    public final UserBottomBuilder.UserBottomDependency dependency;

    public DaggerUserBottomComponent(
            UserBottomBuilder.UserBottomModule module, UserBottomBuilder.UserBottomDependency dependency) {
        this.dependency = dependency;
        // initialize uses only the module; the stored dependency is read later, in
        // injectController.
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    // region /********************** Initialize controller members with wire module **********************/

    public final void initialize(UserBottomBuilder.UserBottomModule module, UserBottomBuilder.UserBottomDependency dependency) {
        // DoubleCheck calls module.presenter() on the first get() only and returns that instance
        // afterwards, so each controller this component injects gets the same presenter.
        this.presenterProvider = DoubleCheck.provider(UserPresenterFactory.create(module));
    }

    // endregion

    // region /********************** Implementations of component return types **********************/

    @Override public void inject(UserBottomController controller) {
        injectController(controller);
    }

    // endregion

    // region /********************** Members injectors  **********************/

    public final UserBottomController injectController(UserBottomController controller) {
        BaseControllerInjectorHelpKt.injectController(controller, presenterProvider.get());
        // likeSubject() is called again on every inject. If it returns null, a
        // NullPointerException is thrown here, before the controller attaches.
        UserBottomMembersInjector.injectUserSubject(
                controller, Preconditions.checkNotNull(dependency.likeSubject(), "Cannot return null from a non-@Nullable component method"));

        return controller;
    }

    // endregion

    public static final class Builder {
        public UserBottomBuilder.UserBottomModule module;
        public UserBottomBuilder.UserBottomDependency dependency;

        public Builder() {
        }

        public Builder module(UserBottomBuilder.UserBottomModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dependency(UserBottomBuilder.UserBottomDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        public UserBottomBuilder.UserBottomComponent build() {
            // If module or dependency was never set, build throws IllegalStateException naming the
            // missing type.
            Preconditions.checkBuilderRequirement(module, UserBottomBuilder.UserBottomModule.class);
            Preconditions.checkBuilderRequirement(dependency, UserBottomBuilder.UserBottomDependency.class);
            return new DaggerUserBottomComponent(module, dependency);
        }
    }
}

/*
 * Dagger component that wires a follow-user controller from two inputs: a
 * FollowUserComponentModule that supplies the presenter and adapter, and a FollowUserDependency
 * that supplies activity, repo and user id. Builder collects both inputs, and the constructor runs
 * initialize to create memoized providers. inject then copies everything into the controller.
 * initialize must run before any injection, because injectController dereferences both provider
 * fields.
 */
package app.profile.followuser.controller;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.profile.followuser.controller.FollowUserModule.FollowUserComponent;
import app.profile.followuser.controller.FollowUserModule.FollowUserComponentModule;
import app.profile.followuser.controller.FollowUserModule.FollowUserDependency;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUserComponentImpl implements FollowUserComponent
{
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<FollowUserPresenter> presenterProvider;
    public final FollowUserDependency dependency;
    
    public FollowUserComponentImpl(final FollowUserComponentModule followUserComponentModule, final FollowUserDependency dependency) {
        this.dependency = dependency;
        this.initialize(followUserComponentModule, dependency);
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Binds the presenter first, then sets activity, repo, adapter and user id. Each dependency
     * value is null-checked, so a null from the dependency fails here with NullPointerException
     * rather than later in the controller. Repeated calls get the same presenter and adapter
     * instances from the memoized providers.
     */
    public final FollowUserController injectController(final FollowUserController controller) {
        PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
        FollowUserControllerInjector.setActivity(controller, Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method"));
        FollowUserControllerInjector.setRepo(controller, Preconditions.checkNotNull(this.dependency.getRepo(), "Cannot return null from a non-@Nullable component method"));
        FollowUserControllerInjector.setAdapter(controller, this.adapterProvider.get());
        FollowUserControllerInjector.setUserId(controller, Preconditions.checkNotNull(this.dependency.getUserId(), "Cannot return null from a non-@Nullable component method"));
        return controller;
    }
    
    /**
     * DoubleCheck makes each provider compute its value once, on the first get, and return that
     * same instance afterwards. The dependency argument is not used here, because its values are
     * read at injection time.
     */
    public final void initialize(final FollowUserComponentModule module, final FollowUserDependency followUserDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));
    }
    
    @Override
    public void inject(final FollowUserController controller) {
        this.injectController(controller);
    }
    
    public static final class Builder
    {
        public FollowUserComponentModule binderModule;
        public FollowUserDependency dependency;
        
        public Builder() {
        }
        
        public Builder binderModule(final FollowUserComponentModule binderModule) {
            this.binderModule = Preconditions.checkNotNull(binderModule);
            return this;
        }
        
        /**
         * Both binderModule and dependency must be set first. If either is missing,
         * checkBuilderRequirement throws IllegalStateException.
         */
        public FollowUserComponent build() {
            Preconditions.checkBuilderRequirement(this.binderModule, FollowUserComponentModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, FollowUserDependency.class);
            return new FollowUserComponentImpl(this.binderModule, this.dependency);
        }
        
        public Builder dependency(final FollowUserDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }
    }
}

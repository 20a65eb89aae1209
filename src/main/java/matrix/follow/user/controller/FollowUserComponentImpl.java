/*
 * Dependency-injection component that fills in a FollowUserController. Construction turns the
 * router into two cached providers, one for the presenter and one for the adapter. inject then
 * binds the presenter and sets the activity, adapter, repo and user id on the controller, pulling
 * the activity, repo and user id from the dependency at injection time. Instances are made through
 * the nested builder, which needs both the router and the dependency before build.
 */
package matrix.follow.user.controller;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class FollowUserComponentImpl implements FollowUserBuilder.FollowUserComponent {
  public final FollowUserBuilder.FollowUserDependency followUserDependency;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get returns
   * that same instance.
   */
  public Provider<FollowUserPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> provideAdapterProvider;

  public FollowUserComponentImpl(FollowUserBuilder.FollowUserRouter followUserRouterParam,
      FollowUserBuilder.FollowUserDependency followUserDependencyParam) {
    this.followUserDependency = followUserDependencyParam;
    // Runs from the constructor, so both providers exist before any inject call.
    initialize(followUserRouterParam, followUserDependencyParam);
  }

  public static FollowUserComponentBuilder newBuilder() {
    return new FollowUserComponentBuilder();
  }

  public final void initialize(final FollowUserBuilder.FollowUserRouter followUserRouterParam,
      final FollowUserBuilder.FollowUserDependency followUserDependencyParam) {
    this.presenterProvider = DoubleCheck.provider(FollowUserPresenterProvider.create(followUserRouterParam));
    this.provideAdapterProvider = DoubleCheck.provider(MultiTypeAdapterProvider.create(followUserRouterParam));
  }

  @Override
  public void inject(FollowUserController controller) {
    injectFollowUserController(controller);
  }

  public final FollowUserController injectFollowUserController(FollowUserController instance) {
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    // Each dependency getter is called anew on every inject; a null result makes checkNotNull
    // throw a NullPointerException with the given message.
    FollowUserMembersInjector.injectActivity(instance, Preconditions.checkNotNull(followUserDependency.activity(), "Cannot return null from a non-@Nullable component method"));
    FollowUserMembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    FollowUserMembersInjector.injectRepo(instance, Preconditions.checkNotNull(followUserDependency.getRepo(), "Cannot return null from a non-@Nullable component method"));
    FollowUserMembersInjector.injectUserId(instance, Preconditions.checkNotNull(followUserDependency.getUserId(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class FollowUserComponentBuilder {
    public FollowUserBuilder.FollowUserRouter followUserRouter;

    public FollowUserBuilder.FollowUserDependency followUserDependency;

    public FollowUserComponentBuilder() {
    }

    /**
     * Rejects null immediately, so a missing module fails here rather than at build.
     */
    public FollowUserComponentBuilder module(FollowUserBuilder.FollowUserRouter followUserRouter) {
      this.followUserRouter = Preconditions.checkNotNull(followUserRouter);
      return this;
    }

    public FollowUserComponentBuilder dependency(FollowUserBuilder.FollowUserDependency followUserDependency) {
      this.followUserDependency = Preconditions.checkNotNull(followUserDependency);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the dependency was never set; the two setters
     * may be called in either order.
     */
    public FollowUserBuilder.FollowUserComponent build() {
      Preconditions.checkBuilderRequirement(followUserRouter, FollowUserBuilder.FollowUserRouter.class);
      Preconditions.checkBuilderRequirement(followUserDependency, FollowUserBuilder.FollowUserDependency.class);
      return new FollowUserComponentImpl(followUserRouter, followUserDependency);
    }
  }
}

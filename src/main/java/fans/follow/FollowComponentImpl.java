/*
 * Holds the wiring for one follow row. Builder requires both a FollowModule and a
 * FollowDependency. The constructor then stores the dependency and wraps the module's presenter
 * and adapter factories in memoizing providers. injectBinder gives the binder the current user id.
 * inject fills the controller with the presenter, host activity, adapter, repository, user id and
 * page id. Each dependency value is read fresh at injection time, and a null one throws a
 * NullPointerException with the shared message.
 */
package fans.follow;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class FollowComponentImpl implements FollowBuilder.FollowComponent {
  public final FollowBuilder.FollowDependency dependency;

  public Provider<FansItemPresenter> followPresenterProvider;

  public Provider<MultiTypeAdapter> multiTypeAdapterProvider;

  public FollowComponentImpl(FollowBuilder.FollowModule followModuleParam, FollowBuilder.FollowDependency dependencyParam) {
    this.dependency = dependencyParam;
    // initialize has to run inside the constructor because both inject paths call get on the
    // providers it assigns.
    initialize(followModuleParam, dependencyParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectBinder(FollowItemBinder binder) {
    injectFollowItemBinder(binder);
  }

  public final void initialize(final FollowBuilder.FollowModule followModuleParam,
      final FollowBuilder.FollowDependency dependencyParam) {
    // DoubleCheck memoizes the factory, so every injection into this component shares one
    // FansItemPresenter instead of a fresh one each time.
    this.followPresenterProvider = DoubleCheck.provider(FollowPresenterProvider.create(followModuleParam));
    this.multiTypeAdapterProvider = DoubleCheck.provider(MultiTypeAdapterProvider.create(followModuleParam));
  }

  @Override
  public void inject(FansItemController controller) {
    injectFollowController(controller);
  }

  public final FollowItemBinder injectFollowItemBinder(FollowItemBinder instance) {
    FansViewInjector.setCurrentUserId(instance, Preconditions.checkNotNull(dependency.getCurrentUserId(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final FansItemController injectFollowController(FansItemController instance) {
    // Because of the memoized provider, a second controller injected through this component is
    // bound to the same presenter.
    PresenterBinder.bindPresenter(instance, followPresenterProvider.get());
    FansItemInjector.setActivity(instance, Preconditions.checkNotNull(dependency.activity(), "Cannot return null from a non-@Nullable component method"));
    FansItemInjector.setAdapter(instance, multiTypeAdapterProvider.get());
    FansItemInjector.setFansRepository(instance, Preconditions.checkNotNull(dependency.getFollowState(), "Cannot return null from a non-@Nullable component method"));
    FansItemInjector.setCurrentUserId(instance, Preconditions.checkNotNull(dependency.getCurrentUserId(), "Cannot return null from a non-@Nullable component method"));
    // setFansCountNum is given the dependency's page id.
    FansItemInjector.setFansCountNum(instance, Preconditions.checkNotNull(dependency.getPageId(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public FollowBuilder.FollowModule followModule;

    public FollowBuilder.FollowDependency dependency;

    public Builder() {
    }

    public Builder followModule(FollowBuilder.FollowModule followModule) {
      // checkNotNull rejects a null argument at once, so build only has to catch a setter that was
      // never called.
      this.followModule = Preconditions.checkNotNull(followModule);
      return this;
    }

    public Builder dependency(FollowBuilder.FollowDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * A missing module or dependency throws IllegalStateException naming that type's canonical
     * name. The module is checked first.
     */
    public FollowBuilder.FollowComponent build() {
      if (followModule == null) {
        throw new IllegalStateException(FollowBuilder.FollowModule.class.getCanonicalName() + " must be set");
      }
      if (dependency == null) {
        throw new IllegalStateException(FollowBuilder.FollowDependency.class.getCanonicalName() + " must be set");
      }
      return new FollowComponentImpl(followModule, dependency);
    }
  }
}

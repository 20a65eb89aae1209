/*
 * Dagger component that wires the follow-boards screen: it turns FollowBoardsModule methods into
 * cached providers and reads the user id and activity from FollowBoardsDependency. The builder
 * collects both inputs, the constructor stores the dependency, and initialize sets up the
 * providers; after that, inject fills a controller and injectRepo fills a repo. Each provider is
 * wrapped in DoubleCheck, so each module method runs at most once per component. As a result the
 * controller, the linker's repo injection and repo() all see the same presenter, adapter and repo
 * instances.
 */
package matrix.follow.boards.detail;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import profile.repo.BoardServiceHolder;
import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsComponent;
import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsDependency;
import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsModule;
import matrix.profile.follow.boards.injection.FollowBoardsRepoMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerFollowBoardsBuilder_FollowBoardsComponent implements FollowBoardsComponent {
  public final FollowBoardsDependency userComponent;

  public Provider<FollowBoardsPresenter> presenterProvider;

  public Provider<MultiTypeAdapter> adapterProvider;

  public Provider<FollowBoardsRepo> repoProvider;

  public Provider<BoardServiceHolder> trackerProvider;

  public DaggerFollowBoardsBuilder_FollowBoardsComponent(FollowBoardsModule followBoardsModuleParam, FollowBoardsDependency userComponentParam) {
    this.userComponent = userComponentParam;

    initialize(followBoardsModuleParam, userComponentParam);
  }

  public static FollowBoardsComponentBuilder builder() {
    return new FollowBoardsComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final FollowBoardsModule followBoardsModuleParam,
      final FollowBoardsDependency userComponentParam) {
    // DoubleCheck memoizes the first get(); without it every request would call the module again,
    // and different callers could receive different instances.
    this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(followBoardsModuleParam));
    this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(followBoardsModuleParam));
    this.repoProvider = DoubleCheck.provider(RepoProvider.create(followBoardsModuleParam));
    this.trackerProvider = DoubleCheck.provider(BoardServiceHolderProvider.create(followBoardsModuleParam));
  }

  @Override
  public void injectRepo(FollowBoardsRepo repo) {
    injectFollowBoardsRepo(repo);
  }

  @Override
  public void inject(FollowBoardsController controller) {
    injectFollowBoardsController(controller);
  }

  @Override
  public String userId() {
    // Unlike repo(), the user id is not cached: each call asks the dependency again and throws if
    // the dependency returns null.
    return Preconditions.checkNotNull(userComponent.getUserId(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public XhsActivity activity() {
    return Preconditions.checkNotNull(userComponent.activity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FollowBoardsRepo repo() {
    return repoProvider.get();
  }

  /**
   * Sets the BoardServiceHolder on a repo that already exists; the repo itself is not created
   * here.
   */
  public final FollowBoardsRepo injectFollowBoardsRepo(FollowBoardsRepo instance) {
    FollowBoardsRepoMembersInjector.injectRepo(instance, trackerProvider.get());
    return instance;
  }

  public final FollowBoardsController injectFollowBoardsController(FollowBoardsController instance) {
    // The presenter is bound first, then the adapter, repo and user id are set; the controller
    // needs all four before onAttach, because its getters throw on any field that is still unset.
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    FollowBoardsInjector.setAdapter(instance, adapterProvider.get());
    FollowBoardsInjector.setRepo(instance, repoProvider.get());
    FollowBoardsInjector.setUserId(instance, Preconditions.checkNotNull(userComponent.getUserId(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class FollowBoardsComponentBuilder {
    public FollowBoardsModule module;

    public FollowBoardsDependency dependency;

    public FollowBoardsComponentBuilder() {
    }

    public FollowBoardsComponentBuilder followBoardsModule(FollowBoardsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public FollowBoardsComponentBuilder followBoardsDependency(FollowBoardsDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when either setter was skipped; the
     * setters themselves reject null arguments.
     */
    public FollowBoardsComponent build() {
      Preconditions.checkBuilderRequirement(module, FollowBoardsModule.class);
      Preconditions.checkBuilderRequirement(dependency, FollowBoardsDependency.class);
      return new DaggerFollowBoardsBuilder_FollowBoardsComponent(module, dependency);
    }
  }
}

/*
 * Injects a BoardDetailController from a BoardDetailModule and a BoardDetailDependency. The
 * builder must receive both before build(), which sets up cached presenter and adapter providers.
 * inject() later binds the presenter to the controller and fills its activity, user id, repo and
 * adapter through BoardDetailInjector's static setters.
 */
package app.follow.boards.detail;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import lorvodex.lifecycle.linker.PresenterBinder;

import app.follow.boards.detail.BoardDetailBuilder.BoardDetailComponent;
import app.follow.boards.detail.BoardDetailBuilder.BoardDetailDependency;
import app.follow.boards.detail.BoardDetailBuilder.BoardDetailModule;

public final class BoardDetailComponentImpl implements BoardDetailComponent {
  private final BoardDetailDependency dependency;

  private Provider<BoardDetailPresenter> presenterProvider;

  private Provider<MultiTypeAdapter> adapterProvider;

  private BoardDetailComponentImpl(BoardDetailModule moduleParam, BoardDetailDependency dependency) {
    this.dependency = dependency;
    initialize(moduleParam, dependency);
  }

  public static BoardDetailComponentBuilder newBuilder() {
    return new BoardDetailComponentBuilder();
  }

  private void initialize(final BoardDetailModule moduleParam,
      final BoardDetailDependency dependency) {
    // DoubleCheck caches the first value, so every inject() on this component gets one presenter
    // and one adapter, and the module's presenter() runs at most once.
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(moduleParam));
    this.adapterProvider = DoubleCheck.provider(AdapterFactory.create(moduleParam));
  }

  @Override
  public void inject(BoardDetailController controller) {
    injectController(controller);
  }

  private BoardDetailController injectController(BoardDetailController controller) {
    // The presenter is bound first, then the dependency values. Each dependency call is checked
    // for null, and a null throws NullPointerException before any field after it is set.
    PresenterBinder.bindPresenter(controller, this.presenterProvider.get());
    BoardDetailInjector.injectActivity(controller, checkNotNull(dependency.activity(), "Cannot return null from a non-@Nullable component method"));
    BoardDetailInjector.injectUserId(controller, checkNotNull(dependency.userId(), "Cannot return null from a non-@Nullable component method"));
    BoardDetailInjector.injectRepo(controller, checkNotNull(dependency.repo(), "Cannot return null from a non-@Nullable component method"));
    BoardDetailInjector.injectAdapter(controller, this.adapterProvider.get());
    return controller;
  }

  public static final class BoardDetailComponentBuilder {
    private BoardDetailModule module;

    private BoardDetailDependency dependency;

    private BoardDetailComponentBuilder() {
    }

    public BoardDetailComponent build() {
      // Each requirement throws IllegalStateException if its setter was never called; the setters
      // themselves reject null at once.
      checkBuilderRequirement(this.module, BoardDetailModule.class);
      checkBuilderRequirement(this.dependency, BoardDetailDependency.class);
      return new BoardDetailComponentImpl(module, dependency);
    }

    public BoardDetailComponentBuilder module(BoardDetailModule module) {
      this.module = checkNotNull(module);
      return this;
    }

    public BoardDetailComponentBuilder dependency(BoardDetailDependency dependency) {
      this.dependency = checkNotNull(dependency);
      return this;
    }
  }
}

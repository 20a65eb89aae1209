/*
 * Wires one collect-to-board flow: the nested builder takes a module and a dependency, build
 * checks both and constructs the component, and the constructor wraps each module factory in a
 * caching provider. The getters for the loader and the two subjects hand out those cached objects,
 * so dialogs reading them and a controller filled through inject share them. The activity and info
 * object come from the dependency on each call and are checked non-null. Injection has to finish
 * before the controller attaches, since attach reads the loader and subjects.
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.List;

import javax.inject.Provider;

import app.core.exposure.ExposureTracker;
import lorvodex.lifecycle.linker.PresenterBinder;
import lorvodex.lifecycle.linker.Unused;
import matrix.wishboard.albums.WishAlbumListLoader;
import matrix.wishboard.albums.WishAlbumListLoaderInjector;
import app.dialog.model.NorneNoInfo;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Component for one collect-to-board flow; the module objects are scoped to one instance of it.
 */
public final class DaggerCollectToBoardComponent implements CollectToBoardBuilder.CollectToBoardComponent {
    /**
     * Set only in initialize, which the constructor calls, so they are non-null once construction
     * returns; each gives out one lazily created instance per component.
     */
    public Provider<WishAlbumListLoader> repositoryProvider;
    public Provider<PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>>> refreshSubjectProvider;
    public Provider<PublishSubject<Unit>> eventSubjectProvider;
    public Provider<ExposureTracker> trackerProvider;
    public Provider<Unused> presenterProvider;
    public final CollectToBoardBuilder.CollectToBoardDependency dependency;

    /**
     * The module is not kept in a field here; only the factories built in initialize hold it.
     */
    public DaggerCollectToBoardComponent(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule, CollectToBoardBuilder.CollectToBoardDependency collectToBoardDependency) {
        this.dependency = collectToBoardDependency;
        initialize(collectToBoardModule, collectToBoardDependency);
    }

    public static CollectToBoardComponentBuilder builder() {
        return new CollectToBoardComponentBuilder();
    }

  @Override
  public WishAlbumListLoader getBoardComponent() {
      // Same cached loader that injectController gives the controller, so both use one album
      // loader.
      return repositoryProvider.get();
  }

  /**
   * Each provider is wrapped in a double-check cache, so the dialogs and the controller all get
   * the same subjects, loader and tracker.
   */
  public final void initialize(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule, CollectToBoardBuilder.CollectToBoardDependency collectToBoardDependency) {
      // The presenter is cached like the rest, so injecting two controllers through one component
      // binds the same presenter object to both.
      this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(collectToBoardModule));
      this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(collectToBoardModule));
      this.refreshSubjectProvider = DoubleCheck.provider(ProvideRefreshSubjectFactory.create(collectToBoardModule));
      this.eventSubjectProvider = DoubleCheck.provider(ProvideEventSubjectFactory.create(collectToBoardModule));
      this.trackerProvider = DoubleCheck.provider(ProvideTrackerFactory.create(collectToBoardModule));
  }

  @Override
  public void inject(CollectToBoardController collectToBoardController) {
      injectController(collectToBoardController);
  }

  @Override
  public void injectRepository(WishAlbumListLoader wishAlbumListLoader) {
      // Works on whatever loader the caller passes, which need not be the cached one from
      // getBoardComponent.
      injectRepositoryTracker(wishAlbumListLoader);
  }

  @Override
  public XhsActivity activity() {
      // A null activity from the dependency throws here instead of failing later inside a dialog.
      return Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NorneNoInfo getDataRepository() {
      // Not cached: each call asks the dependency again and throws if it returns null.
      return Preconditions.checkNotNull(this.dependency.tracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The controller's loader and subjects come from the same cached providers the dialogs use, so
   * events and list updates reach both sides.
   */
  public final CollectToBoardController injectController(CollectToBoardController collectToBoardController) {
      // The presenter is bound first; all the field injections after it must finish before the
      // controller attaches, because onAttach reads the loader and both subjects.
      PresenterBinder.bindPresenter(collectToBoardController, this.presenterProvider.get());
      CollectToBoardController_MembersInjector.injectRepository(collectToBoardController, this.repositoryProvider.get());
      CollectToBoardController_MembersInjector.injectActivity(collectToBoardController, Preconditions.checkNotNull(this.dependency.activity(), "Cannot return null from a non-@Nullable component method"));
      CollectToBoardController_MembersInjector.injectRefreshBoardList(collectToBoardController, (PublishSubject)this.refreshSubjectProvider.get());
      CollectToBoardController_MembersInjector.injectCreateBoardSubject(collectToBoardController, (PublishSubject)this.eventSubjectProvider.get());
      CollectToBoardController_MembersInjector.injectTracker(collectToBoardController, Preconditions.checkNotNull(this.dependency.tracker(), "Cannot return null from a non-@Nullable component method"));
      return collectToBoardController;
  }

  /**
   * Gives the loader the component's shared tracker.
   */
  public final WishAlbumListLoader injectRepositoryTracker(WishAlbumListLoader wishAlbumListLoader) {
      WishAlbumListLoaderInjector.injectModel(wishAlbumListLoader, (ExposureTracker)this.trackerProvider.get());
      return wishAlbumListLoader;
  }

  @Override
  public PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> getListSubject() {
      // The controller pushes loaded lists into this subject, so a dialog that subscribes here
      // sees them.
      return (PublishSubject)this.refreshSubjectProvider.get();
  }

  @Override
  public PublishSubject<Unit> getBoardSubject() {
      // The controller listens on this subject for create-board requests; an emission dismisses
      // the picker and opens the new board dialog.
      return (PublishSubject)this.eventSubjectProvider.get();
  }

    /**
     * Holds the two inputs until build; the setters can be called in any order, and calling one
     * again replaces the earlier value.
     */
    public static final class CollectToBoardComponentBuilder {
        public CollectToBoardBuilder.CollectToBoardModule module;
        public CollectToBoardBuilder.CollectToBoardDependency dependency;

        public CollectToBoardComponentBuilder() {
        }

        public CollectToBoardComponentBuilder setModule(CollectToBoardBuilder.CollectToBoardModule collectToBoardModule) {
            this.module = Preconditions.checkNotNull(collectToBoardModule);
            return this;
        }

        /**
         * Throws if the module or the dependency was never set; both setters also reject null.
         */
        public CollectToBoardBuilder.CollectToBoardComponent build() {
            // Example: calling build after only setModule fails at the dependency check and no
            // component is created.
            Preconditions.checkBuilderRequirement(this.module, CollectToBoardBuilder.CollectToBoardModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, CollectToBoardBuilder.CollectToBoardDependency.class);
            return new DaggerCollectToBoardComponent(this.module, this.dependency);
        }

        public CollectToBoardComponentBuilder setDependency(CollectToBoardBuilder.CollectToBoardDependency collectToBoardDependency) {
            this.dependency = Preconditions.checkNotNull(collectToBoardDependency);
            return this;
        }
    }
}

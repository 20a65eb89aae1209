/*
 * Wires the board-sheet screen's BoardSheetController from a module and a dependency object. The
 * Builder collects both, and build() refuses to continue if either is missing. The constructor
 * stores the dependency and wraps the module's presenter, dialog, adapter and album-action subject
 * in memoizing providers. inject() then fills the controller from those providers and from values
 * read fresh from the dependency. getAlbumInfoSubject() hands out the same subject the controller
 * receives, so anything that publishes on it reaches that controller.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.dialog.model.NorneNoInfo;
import matrix.wishboard.albums.WishAlbumListLoader;
import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCollectToBoardBuilder_Component implements CollectToBoardBuilder.Component {
  /**
   * Memoized, so getAlbumInfoSubject() and injectMembers() share one subject instance per
   * component.
   */
  public Provider<io.reactivex.subjects.PublishSubject<CollectAlbumInfo>> actionSubjectProvider;
  public Provider<MultiTypeAdapter> adapterProvider;
  public Provider<XhsBottomSheetDialog> dialogProvider;
  public Provider<BoardSheetPresenter> presenterProvider;
  /**
   * Kept because injectMembers() asks it for its values on every injection rather than caching
   * them.
   */
  public final CollectToBoardBuilder.CollectToBoardDependency dependencies;

  public DaggerCollectToBoardBuilder_Component(CollectToBoardBuilder.CollectToBoardModule module, CollectToBoardBuilder.CollectToBoardDependency dependencies){
    this.dependencies = dependencies;
    initialize(module, dependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck calls each module factory at most once, on the first get(), and returns that same
   * object on later calls.
   */
  public final void initialize(final CollectToBoardBuilder.CollectToBoardModule module, final CollectToBoardBuilder.CollectToBoardDependency dependencies){
    this.presenterProvider = DoubleCheck.provider(PresenterModule.create(module));
    this.dialogProvider = DoubleCheck.provider(DialogModule.create(module));
    this.adapterProvider = DoubleCheck.provider(AdapterModule.create(module));
    this.actionSubjectProvider = DoubleCheck.provider(ActionSubjectModule.create(module));
  }

  @Override
  public io.reactivex.subjects.PublishSubject<CollectAlbumInfo> getAlbumInfoSubject() {
    return actionSubjectProvider.get();
  }

  @Override
  public void inject(BoardSheetController controller) {
    injectMembers(controller);
  }

  /**
   * Dependency-sourced values are re-read and null-checked on each call. A null throws
   * NullPointerException after the earlier fields are already set, leaving the controller partly
   * injected.
   */
  public final BoardSheetController injectMembers(BoardSheetController instance){
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    BoardSheetInjector.injectDialog(instance, dialogProvider.get());
    BoardSheetInjector.injectAdapter(instance, adapterProvider.get());
    BoardSheetInjector.injectRepository(instance, Preconditions.checkNotNull(dependencies.getBoardComponent(), "Cannot return null from a non-@Nullable component method"));
    BoardSheetInjector.injectAlbumActionSubject(instance, actionSubjectProvider.get());
    BoardSheetInjector.injectNorneNoInfo(instance, Preconditions.checkNotNull(dependencies.getDataRepository(), "Cannot return null from a non-@Nullable component method"));
    BoardSheetInjector.injectActivity(instance, Preconditions.checkNotNull(dependencies.activity(), "Cannot return null from a non-@Nullable component method"));
    BoardSheetInjector.injectRefreshBoardList(instance, Preconditions.checkNotNull(dependencies.getListSubject(), "Cannot return null from a non-@Nullable component method"));
    BoardSheetInjector.injectCreateBoardSubject(instance, Preconditions.checkNotNull(dependencies.getBoardSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public CollectToBoardBuilder.CollectToBoardDependency dependencies;

    public CollectToBoardBuilder.CollectToBoardModule module;

    public Builder(){
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public CollectToBoardBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.module, CollectToBoardBuilder.CollectToBoardModule.class);
      Preconditions.checkBuilderRequirement(this.dependencies, CollectToBoardBuilder.CollectToBoardDependency.class);
      return new DaggerCollectToBoardBuilder_Component(module, dependencies);
    }

    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier value.
     */
    public Builder collectToBoardDependency(CollectToBoardBuilder.CollectToBoardDependency dependencies){
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public Builder collectToBoardModule(CollectToBoardBuilder.CollectToBoardModule module){
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}

/*
 * Wires one board row's BoardItemController. The Builder needs a module and a dependency. The
 * constructor wraps the module's presenter, update stream and lifecycle stream in memoizing
 * providers. inject() binds the presenter and sets both streams, then sets the album-action
 * subject read from the dependency.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import com.lorvodex.entities.WishBoardDetail;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.core.widgets.list.item.base.BaseItemInjector;
import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class DaggerBoardItemComponent implements CollectBoardBuilder.Component {
  /**
   * Queried in injectMembers() on each injection for the album-action subject.
   */
  public final CollectBoardBuilder.CollectBoardDependency component;
  public Provider<Observable<Pair<LifecycleEvent, Integer>>> lifecycleObservableProvider;
  public Provider<BoardItemPresenter> presenterProvider;
  public Provider<Observable<Triple<Function0<Integer>, WishBoardDetail, Object>>> updateObservableProvider;

  public DaggerBoardItemComponent(CollectBoardBuilder.CollectBoardModule module, CollectBoardBuilder.CollectBoardDependency component){
    this.component = component;
    initialize(module, component);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BoardItemController controller) {
    injectMembers(controller);
  }

  /**
   * Wrapped in DoubleCheck, so a second injection with this component binds the same presenter and
   * streams.
   */
  public final void initialize(final CollectBoardBuilder.CollectBoardModule module, final CollectBoardBuilder.CollectBoardDependency component){
    this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(module));
    this.updateObservableProvider = DoubleCheck.provider(UpdateObservableFactory.create(module));
    this.lifecycleObservableProvider = DoubleCheck.provider(LifecycleObservableFactory.create(module));
  }

  /**
   * If getAlbumInfoSubject() returns null, NullPointerException is thrown after the presenter and
   * both streams are already set.
   */
  public final BoardItemController injectMembers(BoardItemController instance){
    PresenterBinder.bindPresenter(instance, presenterProvider.get());
    BaseItemInjector.injectUpdateObservable(instance, updateObservableProvider.get());
    BaseItemInjector.injectLifecycleObservable(instance, lifecycleObservableProvider.get());
    BoardItemControllerInjector.injectAlbumActionSubject(instance, Preconditions.checkNotNull(component.getAlbumInfoSubject(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    public CollectBoardBuilder.CollectBoardDependency component;

    public CollectBoardBuilder.CollectBoardModule module;

    public Builder(){
    }

    /**
     * Throws IllegalStateException naming the missing type when either setter was skipped.
     */
    public CollectBoardBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.module, CollectBoardBuilder.CollectBoardModule.class);
      Preconditions.checkBuilderRequirement(this.component, CollectBoardBuilder.CollectBoardDependency.class);
      return new DaggerBoardItemComponent(module, component);
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder setComponent(CollectBoardBuilder.CollectBoardDependency component){
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setModule(CollectBoardBuilder.CollectBoardModule module){
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}

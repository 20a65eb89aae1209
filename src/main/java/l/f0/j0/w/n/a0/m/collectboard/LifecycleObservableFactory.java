/*
 * Supplies a row's lifecycle stream of (LifecycleEvent, Integer) pairs by asking the module on
 * every get(). DaggerBoardItemComponent memoizes it, so the module is asked once per component. A
 * null from the module throws NullPointerException with the message shown.
 */
package l.f0.j0.w.n.a0.m.collectboard;

import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;

public final class LifecycleObservableFactory implements Factory<Observable<Pair<LifecycleEvent, Integer>>> {
  public final CollectBoardBuilder.CollectBoardModule module;

  public LifecycleObservableFactory(CollectBoardBuilder.CollectBoardModule module){
    this.module = module;
  }

  public static LifecycleObservableFactory create(CollectBoardBuilder.CollectBoardModule module) {
    return new LifecycleObservableFactory(module);
  }

  /**
   * Static form used by get(); callable without a factory instance.
   */
  public static Observable<Pair<LifecycleEvent, Integer>> provideLifecycleObservable(CollectBoardBuilder.CollectBoardModule module) {
    return Preconditions.checkNotNull(module.getLifecycleObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<Pair<LifecycleEvent, Integer>> get() {
    return provideLifecycleObservable(module);
  }
}

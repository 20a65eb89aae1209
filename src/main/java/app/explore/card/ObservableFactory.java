/*
 * Asks the router for the item lifecycle stream, which carries pairs of a LifecycleEvent and an
 * integer. CardComponent wraps this factory in DoubleCheck, so the router is called only once per
 * component.
 */
package app.explore.card;

import app.core.widgets.list.item.base.LifecycleEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Pair;

public final class ObservableFactory
  implements Factory<Observable<Pair<LifecycleEvent, Integer>>>
{
  public final CardBuilder2.Router router;
  
  public ObservableFactory(CardBuilder2.Router router)
  {
    this.router = router;
  }
  
  public static ObservableFactory create(CardBuilder2.Router paramRouter)
  {
    return new ObservableFactory(paramRouter);
  }
  
  public static Observable<Pair<LifecycleEvent, Integer>> provideObservable(CardBuilder2.Router paramRouter)
  {
    // Throws NullPointerException with this message when the router returns null instead of an
    // observable.
    return (Observable)Preconditions.checkNotNull(paramRouter.getLifecycleObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Observable<Pair<LifecycleEvent, Integer>> get()
  {
    return provideObservable(this.router);
  }
}

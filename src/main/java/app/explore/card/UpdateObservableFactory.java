/*
 * Supplies the stream of item updates that BaseItemInjector hands to CardController. Each update
 * is a triple of position supplier, MediaBean and payload object. The payload is what onBindData
 * checks to tell a full bind from a partial update.
 */
package app.explore.card;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableFactory
  implements Factory<Observable<Triple<Function0<Integer>, MediaBean, Object>>>
{
  public final CardBuilder2.Router router;
  
  public UpdateObservableFactory(CardBuilder2.Router router)
  {
    this.router = router;
  }
  
  public static UpdateObservableFactory create(CardBuilder2.Router paramRouter)
  {
    return new UpdateObservableFactory(paramRouter);
  }
  
  public static Observable<Triple<Function0<Integer>, MediaBean, Object>> provideUpdateObservable(CardBuilder2.Router paramRouter)
  {
    // The router must not return null; otherwise checkNotNull throws with this message.
    return (Observable)Preconditions.checkNotNull(paramRouter.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Observable<Triple<Function0<Integer>, MediaBean, Object>> get()
  {
    return provideUpdateObservable(this.router);
  }
}

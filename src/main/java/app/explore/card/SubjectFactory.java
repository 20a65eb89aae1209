/*
 * Supplies the PublishSubject that carries a position supplier and a MediaBean from card to
 * banner. CardComponent memoizes this factory, so one subject is shared per card component. Each
 * get() on the bare factory asks the router again through createPublishSubject, so only the cached
 * provider gives a single shared instance.
 */
package app.explore.card;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SubjectFactory
  implements Factory<io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>>>
{
  public final CardBuilder2.Router router;
  
  public SubjectFactory(CardBuilder2.Router router)
  {
    this.router = router;
  }
  
  public static SubjectFactory create(CardBuilder2.Router paramRouter)
  {
    return new SubjectFactory(paramRouter);
  }
  
  public static io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> provideSubject(CardBuilder2.Router paramRouter)
  {
    // A null from createPublishSubject fails here with NullPointerException.
    return (io.reactivex.subjects.PublishSubject)Preconditions.checkNotNull(paramRouter.createPublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> get()
  {
    return provideSubject(this.router);
  }
}

/*
 * Reacts to a card being bound in the list. On a full bind it attaches the ad banner view, paints
 * the card background, and pushes the item's position supplier and media data into bindSubject,
 * where the banner controller listens. CardComponent must inject bindSubject first.
 */
package app.explore.card;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import java.util.List;

import app.core.widgets.list.item.base.BaseController;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardController
  extends BaseController<CardPresenter, CardController, CardLinker, MediaBean>
{
  public io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> bindSubject;
  
  @Override
  public void onBindData(Function0<Integer> position, MediaBean paramMediaBean, Object paramObject)
  {
    Intrinsics.checkParameterIsNotNull(position, "position");
    Intrinsics.checkParameterIsNotNull(paramMediaBean, "data");
    // Work is done only on a full bind, meaning a null payload or an empty list. A partial update
    // carrying a non-empty list, or any other non-null object, leaves the card untouched.
    if ((paramObject == null) || (((paramObject instanceof List)) && (((List)paramObject).isEmpty())))
    {
      CardLinker linker = getLinker();
      if (linker != null) {
        linker.attachBanner();
      }
      getPresenter().applyCardBackground();
      // The position stays a Function0, so the banner reads the index when it handles the event.
      Pair<Function0<Integer>, MediaBean> item = new Pair<>(position, paramMediaBean);
      io.reactivex.subjects.PublishSubject<Pair<Function0<Integer>, MediaBean>> subject = this.bindSubject;
      if (subject != null)
      {
        // Emits the item; a failure is swallowed the way runCatching does
        try
        {
          kotlin.Result.Companion companion = kotlin.Result.Companion;
          subject.onNext(item);
          Object result = Unit.INSTANCE;
          return;
        }
        catch (Throwable throwable)
        {
          kotlin.Result.Companion companion = kotlin.Result.Companion;
          Object result = ResultKt.createFailure(throwable);
          return;
        }
      }
      Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
      throw null;
    }
  }
}

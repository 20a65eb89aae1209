/*
 * Builds the view-side objects for one media card in a list. The item binder receives a parent
 * view group plus streams of item updates and lifecycle events. It hands them, with its
 * dependency, to CardBuilder2, whose buildCardView returns the CardLinker that ties view and
 * controller together.
 */
package app.explore.card;

import android.view.ViewGroup;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import app.core.widgets.list.item.base.BaseItemBinder;
import app.core.widgets.list.item.base.LifecycleEvent;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CardBuilder
  extends BaseItemBinder<CardBuilder2.Dependency, MediaBean, CardLinker>
{
  public CardBuilder(CardBuilder2.Dependency paramDependency)
  {
    super(paramDependency);
  }
  
  @Override
  public CardLinker createLinker(ViewGroup paramViewGroup, Observable<Triple<Function0<Integer>, MediaBean, Object>> updateObservable, Observable<Pair<LifecycleEvent, Integer>> lifecycleObservable)
  {
    Intrinsics.checkParameterIsNotNull(paramViewGroup, "parent");
    Intrinsics.checkParameterIsNotNull(updateObservable, "updateObservable");
    Intrinsics.checkParameterIsNotNull(lifecycleObservable, "lifecycleObservable");
    // A fresh CardBuilder2 is made around getDependency() on each call, so every created card
    // linker comes from its own builder instance.
    return new CardBuilder2(getDependency()).buildCardView(paramViewGroup, updateObservable, lifecycleObservable);
  }
}

/*
 * Context setup that copies one tab's oid and title into the tracked event; trackTabAction creates
 * a fresh instance per event.
 */
package app.explore.category.track;

import com.lorvodex.matrix.telmero.entities.FeedCategoriesBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Context;

public final class TabOidTitleTracker extends Lambda implements Function1 {
  public final FeedCategoriesBean.Category tab;

  public TabOidTitleTracker(FeedCategoriesBean.Category tab) {
    super(1);
    this.tab = tab;
  }

  @Override
  public Object invoke(Object o) {
    invoke((Context.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Context.Builder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    // A null tab leaves the context id and name unset instead of failing, so the event can still
    // be sent without a tab.
    if (null != tab) {
      receiver.setId(tab.getOid());
      receiver.setName(tab.getTitle());
    }
  }
}

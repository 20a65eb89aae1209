/*
 * Sets only the page_end action type on a tracking Action builder and leaves the target and every
 * other field untouched. The shared INSTANCE holds no state.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;

public final class PageEndEvent extends Lambda implements Function1 {

  public static final PageEndEvent INSTANCE = new PageEndEvent();

  public PageEndEvent() {
    super(1);
  }

  /**
   * Casts its argument to Action.Builder, so another type throws ClassCastException, and returns
   * Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Action.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setAction(ActionType2.page_end);
  }
}

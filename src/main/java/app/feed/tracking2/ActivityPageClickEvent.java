/*
 * Fills a tracking Action builder for a click on the activity page target and tags it with the
 * goto_page_by_click_cell action name. The class holds no state, so the one shared INSTANCE serves
 * every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class ActivityPageClickEvent extends Lambda implements Function1 {

  public static final ActivityPageClickEvent INSTANCE = new ActivityPageClickEvent();

  public ActivityPageClickEvent() {
    super(1);
  }

  /**
   * Untyped Function1 entry point: it casts its argument to Action.Builder, so any other type
   * fails with ClassCastException, and then returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Action.Builder $receiver) {
    // Throws before any field is written if the builder is null.
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setTarget(TargetType.activity_page_target);
    $receiver.setAction(ActionType2.click);
    $receiver.setActionName(FollowConstants.goto_page_by_click_cell);
  }
}

/*
 * Fills an action builder with constant values for a click on the live channel page target. With
 * no fields, each call writes exactly the same three values, so callers share the one INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * ActionBuilder
 * target = live_channel_page_target
 * action = click
 * feedSourceType = live_target_in_mall_home_page
 */
public final class LiveChannelMallPageParams extends Lambda implements Function1 {
  /**
   * Reused by every caller; creating another instance would behave the same since no state is
   * kept.
   */
  public static final LiveChannelMallPageParams INSTANCE = new LiveChannelMallPageParams();

  public LiveChannelMallPageParams() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  /**
   * Overload resolution on argument type routes both the TargetType and ActionType2 values through
   * a; the feed source uses b.
   */
  public final void invoke(ActionBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(TargetType.live_channel_page_target);
    $receiver.a(ActionType2.click);
    $receiver.b(FeedSourceType.live_target_in_mall_home_page);
  }
}

/*
 * Stateless function that stamps an action builder with a fixed target, action and feed source.
 * Because it keeps no fields, the single shared INSTANCE serves every caller and repeated calls
 * write the same three values.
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
 * action = impression
 * feedSourceType = live_target_in_mall_home_page
 */
public final class LiveChannelMallImpressionParams extends Lambda implements Function1 {
  /**
   * Shared instance; holding no per-call state means one object can be reused for every event of
   * this kind.
   */
  public static final LiveChannelMallImpressionParams INSTANCE = new LiveChannelMallImpressionParams();

  public LiveChannelMallImpressionParams() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  /**
   * Target and action both go through overloads of a, picked by argument type, while the feed
   * source goes through b.
   */
  public final void invoke(ActionBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(TargetType.live_channel_page_target);
    $receiver.a(ActionType2.impression);
    $receiver.b(FeedSourceType.live_target_in_mall_home_page);
  }
}

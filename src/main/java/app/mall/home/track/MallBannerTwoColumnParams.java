/*
 * Constant filler for an action builder, recording a banner impression whose feed source is the
 * two-column promotion area of mall home. The class is stateless, so every caller can reuse the
 * single INSTANCE.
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
 * feedSourceType -> banner_in_mall_home_promotion_two_column
 * target -> mall_banner
 * action -> impression
 */
public final class MallBannerTwoColumnParams extends Lambda implements Function1 {
  /**
   * Shared instance; nothing varies between calls, so reuse gives the same output as a fresh
   * object.
   */
  public static final MallBannerTwoColumnParams INSTANCE = new MallBannerTwoColumnParams();

  public MallBannerTwoColumnParams() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ActionBuilder) o);
    return Unit.INSTANCE;
  }

  /**
   * The TargetType and ActionType2 values reach different overloads of a by type; the feed source
   * goes through b.
   */
  public final void invoke(ActionBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(TargetType.mall_banner);
    $receiver.a(ActionType2.impression);
    $receiver.b(FeedSourceType.banner_in_mall_home_promotion_two_column);
  }
}

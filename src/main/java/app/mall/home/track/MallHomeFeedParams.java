/*
 * Writes the mall_home feed source into a click event builder and returns Unit. No state is
 * stored, so the single INSTANCE serves every caller.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeFeedParams extends Lambda implements Function1 {
  /**
   * Shared instance; a fresh object would behave identically.
   */
  public static final MallHomeFeedParams INSTANCE = new MallHomeFeedParams();

  public MallHomeFeedParams() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ClickEventBuilder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.a(FeedSource2.mall_home);
  }
}

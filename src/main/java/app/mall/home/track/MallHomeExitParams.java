/*
 * Stateless function that writes the mall_home feed source into a click event builder; a null
 * builder is rejected before anything is written, and callers reuse INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MallHomeExitParams extends Lambda implements Function1 {
  /**
   * Shared instance; every invocation writes the same single value.
   */
  public static final MallHomeExitParams INSTANCE = new MallHomeExitParams();

  public MallHomeExitParams() {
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

/*
 * Stateless function over a click event builder that writes one constant feed source value.
 * Because nothing is captured, callers reuse the single INSTANCE for every event.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * ClickEventBuilder
 * feedSource = mall_home
 */
public final class MallHomeSourceParams extends Lambda implements Function1 {
  /**
   * Single instance shared across callers; each invocation produces the same write.
   */
  public static final MallHomeSourceParams INSTANCE = new MallHomeSourceParams();

  public MallHomeSourceParams() {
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

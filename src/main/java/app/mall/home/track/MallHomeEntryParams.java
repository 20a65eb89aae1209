/*
 * Sets the mall_home feed source on a click event builder and nothing else. Holding no fields, it
 * is used through the shared INSTANCE and gives the same result on each call.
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
public final class MallHomeEntryParams extends Lambda implements Function1 {
  /**
   * Reused for every call because no per-call state exists.
   */
  public static final MallHomeEntryParams INSTANCE = new MallHomeEntryParams();

  public MallHomeEntryParams() {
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

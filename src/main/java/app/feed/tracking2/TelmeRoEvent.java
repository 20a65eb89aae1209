/*
 * Sets only the feed source explore_feed on a ClickEvent builder and leaves the other fields as
 * the caller built them. One stateless INSTANCE is shared.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class TelmeRoEvent extends Lambda implements Function1 {

  public static final TelmeRoEvent INSTANCE = new TelmeRoEvent();

  public TelmeRoEvent() {
    super(1);
  }

  /**
   * Casts its argument to ClickEvent.Builder, so passing another type throws ClassCastException,
   * and returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((ClickEvent.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEvent.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setFeedSource(FeedSource2.explore_feed);
  }
}

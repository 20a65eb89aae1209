/*
 * Click-event setup for fold events, passed to TrackBuilder by trackFold, which tags the event
 * with the explore feed source.
 */
package app.explore.category.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

public final class FoldPageTracker extends Lambda implements Function1 {
  public static final FoldPageTracker INSTANCE = new FoldPageTracker();

  public FoldPageTracker() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ClickEvent.Builder) o);
    return Unit.INSTANCE;
  }

  /**
   * The untyped invoke casts its argument to ClickEvent.Builder and forwards it here, so any other
   * argument type fails with a ClassCastException.
   */
  public final void invoke(ClickEvent.Builder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setSource(FeedSource2.explore_feed);
  }
}

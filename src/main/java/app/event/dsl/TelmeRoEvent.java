/*
 * A stateless callback that stamps a click-event builder with the explore_feed source, with the
 * shared INSTANCE reused across calls.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class TelmeRoEvent extends Lambda implements Function1 {
   public static final TelmeRoEvent INSTANCE = new TelmeRoEvent();

   public TelmeRoEvent() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ClickEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * There is no captured state, so each call writes the same value after the null check.
    */
   public final void invoke(ClickEventBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setFeedSource(FeedSource2.explore_feed);
   }
}

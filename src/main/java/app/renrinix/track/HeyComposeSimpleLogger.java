/*
 * Singleton one-argument function with the same effect as HeyComposeLogger: it sets the
 * hey_compose feed source on a click-event builder. The untyped invoke casts and delegates, so an
 * argument of any other type fails with a ClassCastException.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class HeyComposeSimpleLogger extends Lambda implements Function1 {
   public static final HeyComposeSimpleLogger INSTANCE = new HeyComposeSimpleLogger();

   public HeyComposeSimpleLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ClickEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ClickEventBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setFeedSource(FeedSource2.hey_compose);
   }
}

/*
 * Singleton Kotlin one-argument function that marks a click-event builder with the hey_compose
 * feed source. The untyped invoke casts its argument to ClickEventBuilder, runs the typed invoke
 * and returns Unit, and a null builder throws before any setter runs.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class HeyComposeLogger extends Lambda implements Function1 {
   public static final HeyComposeLogger INSTANCE = new HeyComposeLogger();

   public HeyComposeLogger() {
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

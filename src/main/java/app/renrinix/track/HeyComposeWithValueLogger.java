/*
 * Function object, created once per id, that sets the hey_compose feed source on a click-event
 * builder and also sets the captured id as the event value.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedSource2;
import tracker.model.ClickEventBuilder;

public final class HeyComposeWithValueLogger extends Lambda implements Function1 {
   public final long id;

   public HeyComposeWithValueLogger(long id) {
      super(1);
      this.id = id;
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ClickEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ClickEventBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setFeedSource(FeedSource2.hey_compose);
      // The long-to-int cast keeps only the low 32 bits, so an id of 4294967297 is logged as 1.
      receiver.setValue((int)this.id);
   }
}

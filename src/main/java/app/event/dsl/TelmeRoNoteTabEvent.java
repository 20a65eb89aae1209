package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless and shared through INSTANCE; it sets only the explore_feed source.
 */
public final class TelmeRoNoteTabEvent extends Lambda implements Function1 {
   public static final TelmeRoNoteTabEvent INSTANCE = new TelmeRoNoteTabEvent();

   public TelmeRoNoteTabEvent() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      // Bridge from erased Function1; the receiver must be a ClickEventBuilder.
      this.invoke((ClickEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ClickEventBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      // Other click fields are left untouched for the caller to fill.
      builder.setFeedSource(FeedSource2.explore_feed);
   }
}

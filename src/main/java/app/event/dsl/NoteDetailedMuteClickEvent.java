package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * Stateless and shared through INSTANCE; it tags a click with note_detail_r10.
 */
public final class NoteDetailedMuteClickEvent extends Lambda implements Function1 {
   public static final NoteDetailedMuteClickEvent INSTANCE = new NoteDetailedMuteClickEvent();

   public NoteDetailedMuteClickEvent() {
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
      // Only the feed source is set; every other field is left to the caller.
      builder.setFeedSource(FeedSource2.note_detail_r10);
   }
}

/*
 * A callback that copies a captured tag, note id and title into a feed-event builder, so one
 * instance is needed per distinct triple.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class SetThreeStringsEvent extends Lambda implements Function1 {
   public final String noteId;
   public final String tag;
   public final String title;

   /**
    * All three arguments are Strings, so swapping them still compiles; the order taken here is
    * tag, noteId, title.
    */
   public SetThreeStringsEvent(String tag, String noteId, String title) {
      super(1);
      this.tag = tag;
      this.noteId = noteId;
      this.title = title;
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((FeedEventBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * After the null-builder check, the tag, note id and title are written in that order.
    */
   public final void invoke(FeedEventBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTag(this.tag);
      builder.setNoteId(this.noteId);
      builder.setTitle(this.title);
   }
}

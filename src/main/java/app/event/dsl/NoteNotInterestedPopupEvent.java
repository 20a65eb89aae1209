/*
 * A stateless callback that configures an action builder for the feedback_not_interested action on
 * a note target and tags it with the note_source feed-source type. It differs from
 * NoteNotInterestedEvent in the action value and in the extra feed-source-type field.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteNotInterestedPopupEvent extends Lambda implements Function1 {
   public static final NoteNotInterestedPopupEvent INSTANCE = new NoteNotInterestedPopupEvent();

   public NoteNotInterestedPopupEvent() {
      super(1);
   }

   /**
    * Casts the receiver to ActionBuilder, so any other type throws ClassCastException, then
    * returns Unit.
    */
   @Override
   public Object invoke(Object receiver) {
      this.invoke((ActionBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ActionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTargetType(TargetType.note);
      builder.setAction(ActionType2.feedback_not_interested);
      builder.setFeedSourceType(FeedSourceType.note_source);
   }
}

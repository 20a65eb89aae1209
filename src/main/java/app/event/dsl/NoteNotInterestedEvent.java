/*
 * A stateless callback that marks an action builder as a feedback_not_interested_attempt action on
 * a note target. Both values are fixed, so the result never depends on call context and one shared
 * INSTANCE serves every caller.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteNotInterestedEvent extends Lambda implements Function1 {
   public static final NoteNotInterestedEvent INSTANCE = new NoteNotInterestedEvent();

   public NoteNotInterestedEvent() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ActionBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * A null builder fails in the parameter check before anything is written. The target type is
    * then set, followed by the action.
    */
   public final void invoke(ActionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTargetType(TargetType.note);
      builder.setAction(ActionType2.feedback_not_interested_attempt);
   }
}

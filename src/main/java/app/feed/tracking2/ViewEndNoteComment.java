/*
 * Records that the user viewed to the end of a note's comments by writing the note_comment target
 * and the view_end action into an ActionBuilder, through a shared INSTANCE.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ViewEndNoteComment extends Lambda implements Function1 {
  public static final ViewEndNoteComment INSTANCE = new ViewEndNoteComment();

  public ViewEndNoteComment() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // The target is written before the action, so both values are set by the time invoke returns.
     var1.setTarget(TargetType.note_comment);
     var1.setAction(ActionType2.view_end);
  }
}

/*
 * Marks a tracking Action builder as a target_unfold action on the note_nns target and leaves the
 * builder's other fields as they are. One stateless INSTANCE serves every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteNnsUnfoldEvent extends Lambda implements Function1 {

  public static final NoteNnsUnfoldEvent INSTANCE = new NoteNnsUnfoldEvent();

  public NoteNnsUnfoldEvent() {
    super(1);
  }

  /**
   * Casts its argument to Action.Builder, so another type throws ClassCastException, and returns
   * Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Action.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setTarget(TargetType.note_nns);
    $receiver.setAction(ActionType2.target_unfold);
  }
}

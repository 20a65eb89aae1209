/*
 * Fills an ActionBuilder with the note_nns target, the target_unfold action and the note_source
 * source type.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * Stateless singleton for unfolding the note nns target.
 */
public final class NoteSourceNnsUnfoldEvent extends Lambda implements Function1 {
  public static final NoteSourceNnsUnfoldEvent INSTANCE = new NoteSourceNnsUnfoldEvent();

  public NoteSourceNnsUnfoldEvent() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     // Casts the untyped argument to ActionBuilder; any other type fails before a field is set.
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // NextStepViewTrack uses this same note_nns target, but with impression and no source type.
     var1.setTarget(TargetType.note_nns);
     var1.setAction(ActionType2.target_unfold);
     // Source type is note_source, as in LiveSubscribeEvent.
     var1.setSourceType(FeedSourceType.note_source);
  }
}

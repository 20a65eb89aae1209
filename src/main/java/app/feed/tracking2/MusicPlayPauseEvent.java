/*
 * Sets the note_music target on an ActionBuilder and picks a play or pause action from the flag
 * stored at construction.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MusicPlayPauseEvent extends Lambda implements Function1 {
  /**
   * Decides which action is written: true gives music_play and false gives music_pause.
   */
  public final boolean playing;

  public MusicPlayPauseEvent(boolean var1) {
     super(1);
     this.playing = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     // The target is written in both cases, so only the action differs between the two kinds of
     // instance.
     var1.setTarget(TargetType.note_music);
     ActionType2 var2;
     if(this.playing) {
        var2 = ActionType2.music_play;
     } else {
        var2 = ActionType2.music_pause;
     }

     var1.setAction(var2);
  }
}

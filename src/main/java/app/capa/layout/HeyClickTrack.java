/*
 * Stateless Kotlin Function1 singleton that fills an ActionBuilder with target hey, action click
 * and feed source hey_others. MineZoTracker.trackHeyClick passes INSTANCE to
 * TrackBuilder.withAction.
 */
package app.capa.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class HeyClickTrack extends Lambda implements Function1 {
  public static final HeyClickTrack INSTANCE;

  /**
   * Untyped Function1 entry point. It casts to ActionBuilder, so any other argument throws
   * ClassCastException, and it returns Unit.
   */
  @Override
  public Object invoke(Object arg) {
    this.invoke((ActionBuilder) arg);
    return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setTargetType(TargetType.hey);
    receiver.setActionType(ActionType2.click);
    receiver.setFeedSourceType(FeedSourceType.hey_others);
  }

  public HeyClickTrack() {
    super(1);
  }

  static {
    // One shared instance is enough because the lambda holds no state.
    HeyClickTrack track = new HeyClickTrack();
    INSTANCE = track;
  }
}

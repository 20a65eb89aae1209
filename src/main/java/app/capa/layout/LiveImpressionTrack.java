/*
 * Stateless Kotlin Function1 singleton that fills an ActionBuilder with target live and action
 * impression. MineZoTracker.trackLiveImpression passes INSTANCE to withAction.
 */
package app.capa.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveImpressionTrack extends Lambda implements Function1 {
  public static final LiveImpressionTrack INSTANCE;

  /**
   * Casts to ActionBuilder and returns Unit; a wrong argument type throws ClassCastException.
   */
  @Override
  public Object invoke(Object arg) {
    this.invoke((ActionBuilder) arg);
    return Unit.INSTANCE;
  }

  /**
   * Unlike the hey fillers, this one sets no feed source type, matching LiveClickTrack.
   */
  public final void invoke(ActionBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setTargetType(TargetType.live);
    receiver.setActionType(ActionType2.impression);
  }

  public LiveImpressionTrack() {
    super(1);
  }

  static {
    LiveImpressionTrack track = new LiveImpressionTrack();
    INSTANCE = track;
  }
}

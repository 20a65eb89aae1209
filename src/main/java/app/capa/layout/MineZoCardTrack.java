/*
 * Stateless Kotlin Function1 singleton that sets feed source follow_feed on a ClickEventBuilder.
 * MineZoTracker.trackHeyImpression passes INSTANCE to withClickEvent. The body is identical to
 * MineZoExposeTrack, MineZoListTrack and MineZoPageTrack.
 */
package app.capa.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

public final class MineZoCardTrack extends Lambda implements Function1 {
  public static final MineZoCardTrack INSTANCE;

  /**
   * Casts to ClickEventBuilder and returns Unit.
   */
  @Override
  public Object invoke(Object arg) {
    this.invoke((ClickEventBuilder) arg);
    return Unit.INSTANCE;
  }

  public final void invoke(ClickEventBuilder receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.setFeedSource(FeedSource2.follow_feed);
  }

  public MineZoCardTrack() {
    super(1);
  }

  static {
    MineZoCardTrack track = new MineZoCardTrack();
    INSTANCE = track;
  }
}

/*
 * Marks a tracking Action builder as an impression of mini program goods with source
 * note_binded_goods. Its source and action match MallGoodsEvent, and only the target differs. One
 * stateless INSTANCE is shared.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class MiniProgramGoodsEvent extends Lambda implements Function1 {

  public static final MiniProgramGoodsEvent INSTANCE = new MiniProgramGoodsEvent();

  public MiniProgramGoodsEvent() {
    super(1);
  }

  /**
   * Casts its argument to Action.Builder, so any other type throws ClassCastException, and returns
   * Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Action.Builder) o);
    return Unit.INSTANCE;
  }

  public final void invoke(Action.Builder $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    $receiver.setTarget(TargetType.mini_program_goods);
    $receiver.setSourceType(FeedSourceType.note_binded_goods);
    $receiver.setAction(ActionType2.impression);
  }
}

/*
 * Writes a click on mall_goods, sourced from note_related_goods, into the given ActionBuilder. It
 * holds no state and is exposed as the INSTANCE singleton.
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

public final class MallGoodsRelatedClick extends Lambda implements Function1 {
  public static final MallGoodsRelatedClick INSTANCE = new MallGoodsRelatedClick();

  public MallGoodsRelatedClick() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.mall_goods);
     // The source type is set before the action, unlike the target-action-source order used by the
     // other builder fillers here.
     var1.setSourceType(FeedSourceType.note_related_goods);
     var1.setAction(ActionType2.click);
  }
}

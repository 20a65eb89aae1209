/*
 * Records a subscribe action on the live_subscribe target, with note_source as the source type, in
 * the ActionBuilder passed in. With no fields, one INSTANCE covers every use.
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

public final class LiveSubscribeEvent extends Lambda implements Function1 {
  public static final LiveSubscribeEvent INSTANCE = new LiveSubscribeEvent();

  public LiveSubscribeEvent() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     // Passing null stops here with an exception; otherwise all three values are written, each
     // call writing the same fixed constants.
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.live_subscribe);
     var1.setAction(ActionType2.subscribe);
     var1.setSourceType(FeedSourceType.note_source);
  }
}

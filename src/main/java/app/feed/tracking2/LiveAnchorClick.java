/*
 * Marks an ActionBuilder as a click on the live_anchor target. The stateless INSTANCE is the one
 * object callers need.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class LiveAnchorClick extends Lambda implements Function1 {
  public static final LiveAnchorClick INSTANCE = new LiveAnchorClick();

  public LiveAnchorClick() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     // The null check runs first, so setTarget and setAction are only reached with a real builder.
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.live_anchor);
     var1.setAction(ActionType2.click);
  }
}

/*
 * Sets an ActionBuilder's action to like_api or unlike_api according to the flag given at
 * construction, leaving every other builder field alone.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class LikeApiToggle extends Lambda implements Function1 {
  /**
   * Fixed for the life of the instance, so recording the opposite state needs a new object.
   */
  public final boolean like;

  public LikeApiToggle(boolean var1) {
     super(1);
     this.like = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     ActionType2 var3;
     // like set to true yields like_api; like set to false yields unlike_api.
     if(this.like) {
        var3 = ActionType2.like_api;
     } else {
        var3 = ActionType2.unlike_api;
     }

     var1.setAction(var3);
  }
}

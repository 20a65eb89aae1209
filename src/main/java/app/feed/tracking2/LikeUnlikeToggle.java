/*
 * Chooses a like or unlike action for an ActionBuilder from two flags captured at construction,
 * and writes only the action.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class LikeUnlikeToggle extends Lambda implements Function1 {
  public final boolean liked;
  public final boolean previouslyLiked;

  public LikeUnlikeToggle(boolean var1, boolean var2) {
     super(1);
     this.liked = var1;
     this.previouslyLiked = var2;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     ActionType2 var2;
     // unlike is chosen only when both flags are false; any true flag gives like, so liked=false
     // with previouslyLiked=true still records like.
     if(!this.liked && !this.previouslyLiked) {
        var2 = ActionType2.unlike;
     } else {
        var2 = ActionType2.like;
     }

     var1.setAction(var2);
  }
}

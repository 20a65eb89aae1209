/*
 * Records an add_comment action on an ActionBuilder and picks its follow constant from the flag
 * captured at construction, so each instance stands for one of two comment entry points.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;

public final class CommentEngageBarEvent extends Lambda implements Function1 {
  public final boolean useEngageBar;

  public CommentEngageBarEvent(boolean var1) {
     super(1);
     this.useEngageBar = var1;
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setAction(ActionType2.add_comment);
     FollowConstants var3;
     // true selects add_comment_engage_bar and false selects add_comment_list_head; the
     // add_comment action set above is the same in both cases.
     if(this.useEngageBar) {
        var3 = FollowConstants.add_comment_engage_bar;
     } else {
        var3 = FollowConstants.add_comment_list_head;
     }

     var1.setFollowConstant(var3);
  }
}

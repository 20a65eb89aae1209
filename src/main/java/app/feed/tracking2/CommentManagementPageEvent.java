/*
 * Stamps an ActionBuilder with the comment_management_page_target target and the goto_page action.
 * There are no fields, so the INSTANCE singleton is reused for every call.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class CommentManagementPageEvent extends Lambda implements Function1 {
  public static final CommentManagementPageEvent INSTANCE = new CommentManagementPageEvent();

  public CommentManagementPageEvent() {
     super(1);
  }

  @Override
  public Object invoke(Object var1) {
     this.invoke((ActionBuilder)var1);
     return Unit.INSTANCE;
  }

  public final void invoke(ActionBuilder var1) {
     // A null builder fails here with an exception before any setter runs, so nothing is
     // half-written.
     Intrinsics.checkParameterIsNotNull(var1, "$receiver");
     var1.setTarget(TargetType.comment_management_page_target);
     var1.setAction(ActionType2.goto_page);
  }
}

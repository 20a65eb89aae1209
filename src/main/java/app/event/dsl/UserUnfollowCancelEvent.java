/*
 * A stateless callback that configures an action builder for the unfollow_cancel action on a user
 * target, tagged with the popup feed-source type. It differs from UserUnfollowApiEvent only in the
 * action value.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UserUnfollowCancelEvent extends Lambda implements Function1 {
   public static final UserUnfollowCancelEvent INSTANCE = new UserUnfollowCancelEvent();

   public UserUnfollowCancelEvent() {
      super(1);
   }

   /**
    * This is the untyped Function1 bridge. It casts to ActionBuilder, so a receiver of another
    * type throws ClassCastException.
    */
   @Override
   public Object invoke(Object receiver) {
      this.invoke((ActionBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * A null builder is rejected before any of the three fixed values are written.
    */
   public final void invoke(ActionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTargetType(TargetType.user);
      builder.setAction(ActionType2.unfollow_cancel);
      builder.setFeedSourceType(FeedSourceType.popup);
   }
}

/*
 * A stateless callback that configures an action builder for the unfollow_api action on a user
 * target, with the popup feed-source type. All three values are fixed, so the single shared
 * INSTANCE serves every caller.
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

public final class UserUnfollowApiEvent extends Lambda implements Function1 {
   public static final UserUnfollowApiEvent INSTANCE = new UserUnfollowApiEvent();

   public UserUnfollowApiEvent() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      this.invoke((ActionBuilder)receiver);
      return Unit.INSTANCE;
   }

   /**
    * After the null check, the target type, action and feed-source type are set in that order.
    */
   public final void invoke(ActionBuilder builder) {
      Intrinsics.checkParameterIsNotNull(builder, "$receiver");
      builder.setTargetType(TargetType.user);
      builder.setAction(ActionType2.unfollow_api);
      builder.setFeedSourceType(FeedSourceType.popup);
   }
}

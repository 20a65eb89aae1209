/*
 * Singleton one-argument function that fills an action builder for a successful upload of a
 * hey_post target with the HeyServer follow constant. Its untyped invoke casts the argument to
 * ActionBuilder and delegates. The typed invoke rejects null, then sets the target type, the
 * action type and the follow constant, in that order.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;
import tracker.model.ActionBuilder;

public final class HeyServerUploadSuccessLogger extends Lambda implements Function1 {
   public static final HeyServerUploadSuccessLogger INSTANCE = new HeyServerUploadSuccessLogger();

   public HeyServerUploadSuccessLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      invoke((ActionBuilder)receiver);
      return Unit.INSTANCE;
   }

   public final void invoke(ActionBuilder receiver) {
      Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
      receiver.setTargetType(TargetType.hey_post);
      receiver.setActionType(ActionType2.target_upload_success);
      receiver.setFollowConstants(FollowConstants.upload_to_HeyServer);
   }
}

/*
 * Singleton one-argument function that fills an action builder for a successful hey_post upload
 * with the PictureServer follow constant. HeyServerUploadSuccessLogger sets the same target and
 * action types but a different follow constant. The untyped invoke casts to ActionBuilder,
 * delegates and returns Unit to Kotlin callers.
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

public final class PictureServerUploadSuccessLogger extends Lambda implements Function1 {
   public static final PictureServerUploadSuccessLogger INSTANCE = new PictureServerUploadSuccessLogger();

   public PictureServerUploadSuccessLogger() {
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
      receiver.setFollowConstants(FollowConstants.upload_to_PictureServer);
   }
}

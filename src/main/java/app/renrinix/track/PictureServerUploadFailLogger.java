/*
 * Singleton one-argument function that fills an action builder for a failed hey_post upload with
 * the PictureServer follow constant. It differs from PictureServerUploadSuccessLogger only in the
 * action type. The untyped invoke casts to ActionBuilder, delegates and returns Unit, and a null
 * builder throws before any field is set.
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

public final class PictureServerUploadFailLogger extends Lambda implements Function1 {
   public static final PictureServerUploadFailLogger INSTANCE = new PictureServerUploadFailLogger();

   public PictureServerUploadFailLogger() {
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
      receiver.setActionType(ActionType2.target_upload_fail);
      receiver.setFollowConstants(FollowConstants.upload_to_PictureServer);
   }
}

/*
 * Action setter for the overall post-failure report: action type target_upload_fail on hey_post
 * with follow constant upload_to_HeyServer, the failing counterpart of StartPostUploadEvent's
 * attempt. It has no fields, so INSTANCE is shared.
 */
package app.renrinix.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionType2;
import tracker.model.ActionBuilder;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class UploadFailureServerEvent extends Lambda implements Function1 {
    public static final UploadFailureServerEvent INSTANCE = new UploadFailureServerEvent();

    public UploadFailureServerEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // Casting requires an ActionBuilder; the typed invoke then sets all three fields.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTarget(TargetType.hey_post);
        builder.setActionType(ActionType2.target_upload_fail);
        builder.setFollowConstant(FollowConstants.upload_to_HeyServer);
    }
}

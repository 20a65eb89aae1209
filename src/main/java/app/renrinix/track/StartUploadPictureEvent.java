/*
 * Action setter for the resource-upload-start report: an upload attempt on hey_post with follow
 * constant upload_to_PictureServer. It differs from StartPostUploadEvent only in that constant, so
 * the two attempts can be told apart.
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

public final class StartUploadPictureEvent extends Lambda implements Function1 {
    public static final StartUploadPictureEvent INSTANCE = new StartUploadPictureEvent();

    public StartUploadPictureEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        // The cast requires an ActionBuilder; the result is always Unit.
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTarget(TargetType.hey_post);
        builder.setActionType(ActionType2.target_upload_attempt);
        builder.setFollowConstant(FollowConstants.upload_to_PictureServer);
    }
}

/*
 * Action setter for the post-start report. It records an upload attempt on hey_post and adds the
 * follow constant upload_to_HeyServer, which separates it from the PictureServer attempt of the
 * resource upload start.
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

public final class StartPostUploadEvent extends Lambda implements Function1 {
    public static final StartPostUploadEvent INSTANCE = new StartPostUploadEvent();

    public StartPostUploadEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        invoke((ActionBuilder) builder);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTarget(TargetType.hey_post);
        builder.setActionType(ActionType2.target_upload_attempt);
        // The follow constant is the only setting that differs from StartUploadPictureEvent.
        builder.setFollowConstant(FollowConstants.upload_to_HeyServer);
    }
}

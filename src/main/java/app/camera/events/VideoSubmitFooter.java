/*
 * Stateless function that sets target type hey_video and action type target_submit_attempt; it
 * differs from ImageSubmitFooter only in the target type, and reportVideoSubmit attaches it after
 * VideoSubmitHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class VideoSubmitFooter extends Lambda implements Function1 {
    public static final VideoSubmitFooter INSTANCE = new VideoSubmitFooter();

    public VideoSubmitFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_video);
        actionBuilder.setActionType(ActionType2.target_submit_attempt);
    }

    /**
     * Bridge for Function1 callers: a non-ActionBuilder argument throws ClassCastException;
     * otherwise it returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }
}

/*
 * Stateless function that sets target type hey_img_video and action type goto_page on an action;
 * reportVideoPage attaches the shared INSTANCE after VideoPageHeader.
 */
package app.camera.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class VideoPageFooter extends Lambda implements Function1 {
    public static final VideoPageFooter INSTANCE = new VideoPageFooter();

    public VideoPageFooter() {
        super(1);
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.hey_img_video);
        actionBuilder.setActionType(ActionType2.goto_page);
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

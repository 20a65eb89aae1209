/*
 * Describes a click on the img_video_sticker target by setting that target type and the click
 * action on the given ActionBuilder. Like the other action builders, it returns Unit and keeps no
 * state, so the shared INSTANCE can be reused.
 */
package app.analytics.events;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoStickerClickBuilder extends Lambda implements Function1 {
    public static final VideoStickerClickBuilder INSTANCE = new VideoStickerClickBuilder();

    public VideoStickerClickBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        // Rejects a null builder before either setter runs.
        Intrinsics.checkNotNullParameter(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.img_video_sticker);
        actionBuilder.setAction(ActionType2.click);
    }
}

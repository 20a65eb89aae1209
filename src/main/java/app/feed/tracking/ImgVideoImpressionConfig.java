/*
 * Action section for trackFilterBrowse that marks an impression on the img_video_filter target.
 * Unlike the other action sections, it sets no feed source type.
 */
package app.feed.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.TargetType;

public final class ImgVideoImpressionConfig extends Lambda implements Function1 {
    public static final ImgVideoImpressionConfig INSTANCE = new ImgVideoImpressionConfig();

    public ImgVideoImpressionConfig() {
        super(1);
    }

    /**
     * Writes two fields only: target type and action type.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.img_video_filter);
        actionBuilder.setActionType(ActionType.impression);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }
}

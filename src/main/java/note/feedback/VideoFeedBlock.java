/*
 * Click-event configurer for NoteFeedbackTracker.sendNoteFeedbackWithInstance that sets page type
 * video_feed and the captured instance id on a ClickEvent.Builder.
 */
package note.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import tracker.model.ClickEvent;
import tracker.model.PageType;

public final class VideoFeedBlock extends Lambda implements Function1 {
    public final String $instanceId;

    public VideoFeedBlock(String str) {
        super(1);
        this.$instanceId = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects anything but a ClickEvent.Builder; Unit is returned because the builder
        // carries the result.
        invoke((ClickEvent.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ClickEvent.Builder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageType(PageType.video_feed);
        // The instance id is the one the tracker has already null-checked before building this
        // block.
        clickEventBuilder.setInstanceId(this.$instanceId);
    }
}

package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

/**
 * Caption block that labels a CaptionSpec slide_to_bottom. trackGuideSlide passes the shared
 * INSTANCE to withCaption alongside the guide impression action.
 */
public final class SlideToBottomEvent extends Lambda implements Function1 {
    public static final SlideToBottomEvent INSTANCE = new SlideToBottomEvent();

    public final void sendSlideToBottom(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setLabel("slide_to_bottom");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast rejects any argument that is not a CaptionSpec with ClassCastException, and
        // Unit is returned since the label setter has no result.
        sendSlideToBottom((CaptionSpec) obj);
        return Unit.INSTANCE;
    }

    public SlideToBottomEvent() {
        super(1);
    }
}

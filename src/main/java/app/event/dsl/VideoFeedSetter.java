/*
 * Marks a page builder as a video feed page and stores the captured string as its page id. The
 * type is set before the id, and each invocation writes both fields whether or not the value is
 * null.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PageModel;
import tracker.model.PageType;

public final class VideoFeedSetter extends Lambda implements Function1 {
    public final String value;

    public VideoFeedSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void invoke(PageModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setPageType(PageType.video_feed);
        builder.setPageId(this.value);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PageModel.Builder) obj);
        return Unit.INSTANCE;
    }
}

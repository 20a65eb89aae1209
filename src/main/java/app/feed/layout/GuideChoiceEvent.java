/*
 * Caption block for trackGuideBack that writes a yes/no choice into a CaptionSpec as a string
 * code.
 */
package app.feed.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class GuideChoiceEvent extends Lambda implements Function1 {
    public final boolean $accepted;

    public final void sendBooleanAttr(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        // True is sent as "1" and false as "2". trackGuideBack$default passes false when its mask
        // has value 2, which yields "2".
        captionSpec.setValue(this.$accepted ? "1" : "2");
    }

    @Override
    public Object invoke(Object obj) {
        sendBooleanAttr((CaptionSpec) obj);
        return Unit.INSTANCE;
    }

    public GuideChoiceEvent(boolean z) {
        super(1);
        this.$accepted = z;
    }
}

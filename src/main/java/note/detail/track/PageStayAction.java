/*
 * Puts a stay duration on a click-event builder for trackPageStay. The int cast keeps only the low
 * 32 bits of the long, so 4294967301 (2^32 + 5) is recorded as 5.
 */
package note.detail.track;

import tracker.model.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageStayAction extends Lambda implements Function1 {
    final long $stayTime;

    public PageStayAction(long mStayTime) {
        super(1);
        this.$stayTime = mStayTime;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ClickEvent.Builder) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setDuration((int) this.$stayTime);
    }
}

/*
 * Tracking callback applied to a click event builder; it only marks the event as coming from the
 * follow feed page instance.
 */
package app.minezo.nns;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ClickEvent;
import tracker.model.PageInstance;

public final class MineZoTrackAction extends Lambda implements Function1 {
    public static final MineZoTrackAction INSTANCE = new MineZoTrackAction();

    public MineZoTrackAction() {
        super(1);
    }

    /**
     * Untyped Function1 entry point used by TrackBuilder; it casts to the click builder and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ClickEvent.ClickEventBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.ClickEventBuilder clickEventBuilder) {
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setPageInstance(PageInstance.follow_feed);
    }
}

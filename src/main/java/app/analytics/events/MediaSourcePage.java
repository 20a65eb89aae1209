package app.analytics.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * The camera page of the editor, which the media source was opened on. Stateless, so the one INSTANCE serves every call.
 */
public final class MediaSourcePage extends Lambda implements Function1 {
    public static final MediaSourcePage INSTANCE = new MediaSourcePage();

    public MediaSourcePage() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setPage(FeedSource2.hey_editcamera);
    }
}

package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEventBuilder;
import tracker.model.FeedSource2;

/**
 * The explore feed, where the live card's feedback is given. Stateless, so the one INSTANCE serves every call.
 */
public final class LivePageSetter extends Lambda implements Function1 {
    public static final LivePageSetter INSTANCE = new LivePageSetter();

    public LivePageSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ClickEventBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setFeedSource(FeedSource2.explore_feed);
    }
}

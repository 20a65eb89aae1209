package app.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ClickEvent;
import tracker.model.FeedSource2;

/**
 * Stateless builder callback that tags a click event as coming from the detail source. One shared
 * instance is enough because it holds no state.
 */
public final class DetailClickTracker extends Lambda implements Function1 {
    public static final DetailClickTracker INSTANCE = new DetailClickTracker();

    public DetailClickTracker() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point for Function1. A receiver of any other type throws
        // ClassCastException here.
        invoke((ClickEvent.ClickEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ClickEvent.ClickEventBuilder clickEventBuilder) {
        // Throws on a null builder before any field is set.
        Intrinsics.checkParameterIsNotNull(clickEventBuilder, "$receiver");
        clickEventBuilder.setSource(FeedSource2.hey_detail);
    }
}

/*
 * Stateless singleton function that sets only the pageview action on an ActionBuilder and writes
 * no target or source.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;

public final class PageViewTrack extends Lambda implements Function1 {
    public static final PageViewTrack INSTANCE;

    /**
     * Casts the generic argument to ActionBuilder, delegates to the typed overload and returns
     * Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.pageview);
    }

    public PageViewTrack() {
        super(1);
    }

    static {
        PageViewTrack instance = new PageViewTrack();
        INSTANCE = instance;
    }
}

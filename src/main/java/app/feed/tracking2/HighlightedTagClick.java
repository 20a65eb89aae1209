/*
 * Stateless singleton function that marks an ActionBuilder as a click on a highlighted tag,
 * setting the target, source and action together.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class HighlightedTagClick extends Lambda implements Function1 {
    public static final HighlightedTagClick INSTANCE;

    /**
     * Bridge from the untyped Function1 call to the typed overload; it returns Unit and throws
     * ClassCastException for a receiver that is not an ActionBuilder.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.tag);
        receiver.setSource(FeedSourceType.tag_highlighted);
        receiver.setAction(ActionType2.click);
    }

    public HighlightedTagClick() {
        super(1);
    }

    static {
        // The one shared instance is built during class initialisation, so INSTANCE is set before
        // any caller can read it.
        HighlightedTagClick instance = new HighlightedTagClick();
        INSTANCE = instance;
    }
}

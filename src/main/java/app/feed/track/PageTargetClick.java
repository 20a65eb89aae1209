/*
 * Stateless action filler for a click on an activity page target. It sets target type
 * activity_page_target, action click and interaction goto_page_by_click_cell on the ActionBuilder
 * it gets. No feed source type is set, and the single shared INSTANCE is reused by every caller.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class PageTargetClick extends Lambda implements Function1 {
    public static final PageTargetClick INSTANCE;

    static {
        PageTargetClick instance = new PageTargetClick();
        INSTANCE = instance;
    }

    public PageTargetClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        // Throws on a null builder before any of the three fields is set.
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setTargetType(TargetType.activity_page_target);
        builder.setAction(ActionType2.click);
        builder.setInteraction(FollowConstants.goto_page_by_click_cell);
    }
}

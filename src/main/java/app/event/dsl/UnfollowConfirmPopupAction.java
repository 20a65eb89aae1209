/*
 * Stateless function that marks an action builder as an unfollow confirmation aimed at a user,
 * raised from a popup; the untyped invoke casts to ActionBuilder, delegates to the typed invoke
 * and returns Unit.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class UnfollowConfirmPopupAction extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the class has no fields.
     */
    public static final UnfollowConfirmPopupAction INSTANCE = new UnfollowConfirmPopupAction();

    public UnfollowConfirmPopupAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.user);
        builder.setActionType(ActionType2.unfollow_confirm);
        builder.setFeedSourceType(FeedSourceType.popup);
    }
}

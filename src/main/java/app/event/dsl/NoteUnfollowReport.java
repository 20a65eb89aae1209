/*
 * Tags an ActionBuilder with target type user, action type unfollow_api and source type popup;
 * stateless, with the shared object exposed as the lowercase field instance.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteUnfollowReport extends Lambda implements Function1 {
    public static final NoteUnfollowReport instance = new NoteUnfollowReport();

    public NoteUnfollowReport() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.user);
        // This one records unfollow_api, where the other user unfollow report records
        // unfollow_confirm.
        actionBuilder.setActionType(ActionType2.unfollow_api);
        actionBuilder.setSourceType(FeedSourceType.popup);
    }
}

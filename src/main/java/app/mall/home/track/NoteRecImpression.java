/*
 * Describes an impression of a note in the mall home recommendation feed. It sets the action type,
 * target type and feed source type on an Action builder, through one shared stateless INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteRecImpression extends Lambda<Unit> implements Function1<Action.Builder, Unit> {
    public static final NoteRecImpression INSTANCE = new NoteRecImpression();

    public NoteRecImpression() {
        super(1);
    }

    @Override
    public final Unit invoke(Action.Builder actionBuilder) {
        // A null builder throws before any of the three fields is set.
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setActionType(ActionType2.impression);
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setFeedSourceType(FeedSourceType.note_in_mall_home_rec);
        return Unit.INSTANCE;
    }
}

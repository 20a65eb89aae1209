/*
 * Fills an ActionBuilder for not-interested feedback on a note: the target is note and the action
 * is feedback_not_interested. It holds no state.
 */
package app.telmero.di;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Action builder for not interested
 */
public final class NotInterestedTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * The class has no fields, so trackNoteHide reuses this one shared instance for every call.
     */
    public static final NotInterestedTrackBuilder INSTANCE = new NotInterestedTrackBuilder();

    public NotInterestedTrackBuilder() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull ActionBuilder action) {
        action.setTarget(TargetType.note);
        action.setAction(ActionType2.feedback_not_interested);
        return Unit.INSTANCE;
    }
}

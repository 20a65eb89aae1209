/*
 * Fills an ActionBuilder for a live anchor: the target is always live_anchor, and the action is
 * impression or click depending on the flag.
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
 * Action builder for live anchor
 */
public final class LiveAnchorTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {

    /**
     * ImpressionTracker.trackLiveCard passes its own impression argument here, pairing this action
     * with the live and note ids.
     */
    public final boolean impression;

    public LiveAnchorTrackBuilder(boolean impression) {
        super(1);
        this.impression = impression;
    }

    @Override
    public final Unit invoke(@NotNull ActionBuilder action) {

        //action目标
        action.setTarget(TargetType.live_anchor);

        //action行为
        if (impression) {
            action.setAction(ActionType2.impression);
        } else {
            action.setAction(ActionType2.click);
        }
        return Unit.INSTANCE;
    }
}

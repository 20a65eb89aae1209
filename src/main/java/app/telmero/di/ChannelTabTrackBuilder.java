/*
 * Fills an ActionBuilder for a nearby channel tab, choosing impression or click from the
 * constructor flag and always targeting the channel tab.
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
 * Action builder for Channel tab
 */
public final class ChannelTabTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {

    public final boolean impression;

    public ChannelTabTrackBuilder(boolean impression) {
        // The arity 1 given to the Kotlin Lambda base matches the single ActionBuilder argument of
        // invoke.
        super(1);
        this.impression = impression;
    }

    @Override
    public final Unit invoke(@NotNull ActionBuilder action) {
        //action类型，点击或者曝光
        if (impression) {
            action.setAction(ActionType2.impression);
        } else {
            action.setAction(ActionType2.click);
        }

        //action目标
        action.setTarget(TargetType.channel_tab_target);
        return Unit.INSTANCE;
    }
}

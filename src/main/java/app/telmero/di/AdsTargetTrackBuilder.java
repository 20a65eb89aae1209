/*
 * Fills an ActionBuilder for an ad item: the action is impression when the flag is true and click
 * otherwise, and the target is always the ads target.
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
 * Action builder for ads target
 */
public final class AdsTargetTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {

    /**
     * Set at construction. ImpressionTracker.trackAdItem passes in its own argument, which its
     * impression callback sets to true.
     */
    public final boolean impression;

    public AdsTargetTrackBuilder(boolean impression) {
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
        action.setTarget(TargetType.ads_target);
        return Unit.INSTANCE;
    }
}

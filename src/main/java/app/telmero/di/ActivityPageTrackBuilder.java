/*
 * Fills an ActionBuilder for the activity page: the target is always the activity page target, and
 * the action is impression or click depending on the flag given at construction.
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
 * Action for activity page
 */
public final class ActivityPageTrackBuilder extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * True reports an impression and false a click; this class can produce no other action type.
     */
    public final boolean impression;

    public ActivityPageTrackBuilder(boolean impression) {
        super(1);
        this.impression = impression;
    }

    @Override
    public final Unit invoke(@NotNull ActionBuilder action) {
        //为action进行设置
        action.setTarget(TargetType.activity_page_target);

        if (impression) {
            action.setAction(ActionType2.impression);
        } else {
            action.setAction(ActionType2.click);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Tags an ActionBuilder as a click on TargetType.menu_view_target. No feed source is set, and the
 * class keeps no fields.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class MenuViewClickTrack extends Lambda implements Function1 {
    /**
     * Shared singleton, reused for every call since nothing varies.
     */
    public static final MenuViewClickTrack INSTANCE = new MenuViewClickTrack();

    public MenuViewClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder and returns Unit.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setTargetType(TargetType.menu_view_target);
        actionBuilder.setActionType(ActionType2.click);
    }
}

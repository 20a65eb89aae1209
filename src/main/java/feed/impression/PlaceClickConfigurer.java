/*
 * Stateless function object that marks an ActionBuilder as a click on a place target.
 * trackPageExposure attaches its INSTANCE, so page exposure is sent with the click action.
 */
package feed.impression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class PlaceClickConfigurer extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * The class keeps no fields, so one shared instance serves every event.
     */
    public static final PlaceClickConfigurer INSTANCE = new PlaceClickConfigurer();

    public PlaceClickConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.place);
        actionBuilder.setAction(ActionType2.click);
        return Unit.INSTANCE;
    }
}

/*
 * Stateless singleton function that marks an ActionBuilder as an impression of the note_nns
 * target, setting only the target and the action.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NnsImpressionTrack extends Lambda implements Function1 {
    public static final NnsImpressionTrack INSTANCE;

    /**
     * The generic Function1 call is cast to ActionBuilder and passed to the typed overload, then
     * Unit is returned; a wrong receiver type throws ClassCastException.
     */
    @Override
    public Object invoke(Object receiver) {
        this.invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_nns);
        receiver.setAction(ActionType2.impression);
    }

    public NnsImpressionTrack() {
        super(1);
    }

    static {
        NnsImpressionTrack instance = new NnsImpressionTrack();
        INSTANCE = instance;
    }
}

/*
 * Sends one tracking event each time it is invoked with Unit, built from a context with the stored
 * position, an impression whose note id is the stored name, a follow_feed click event and a brand
 * cooperation impression action. Two local lambda classes read the enclosing position and name,
 * and all four parts are attached before send runs.
 */
package app.feed.track;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;
import tracker.model.ImpressionBuilder;

public final class TrackPositionAndName extends Lambda
        implements Function1 {
    public TrackPositionAndName(int position, String name) {
        super(1);
        this.position = position;
        this.name = name;
    }

    public final int position;
    /**
     * Passed to setNoteId, not to any name field, so this string becomes the impression's note id.
     */
    public final String name;

    @Override
    public Object invoke(Object o) {
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    // Sends a brand cooperation impression for the stored position and note.
    public final void invoke(Unit unit) {
        // Local class that reads the enclosing instance's position when invoked and writes it
        // unchanged, with no one-based shift.
        final class TrackPositionParam extends Lambda
                implements Function1 {
            public TrackPositionParam() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ContextBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPosition(position);
            }
        }
        // A new builder on each call, so no builder state carries over between invocations.
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new TrackPositionParam());

        final class TrackNameParam extends Lambda
                implements Function1 {
            public TrackNameParam() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ImpressionBuilder) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ImpressionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setNoteId(name);
            }
        }
        trackBuilder.withImpression(new TrackNameParam());
        trackBuilder.withClickEvent(TrackMineZoCallback.INSTANCE);
        trackBuilder.withAction(TrackBrandCooperationImpression.INSTANCE);
        trackBuilder.send();
    }
}

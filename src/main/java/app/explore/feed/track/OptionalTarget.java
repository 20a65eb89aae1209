/*
 * Sets the ad track id on a note request builder, but only when a value was supplied at
 * construction.
 */
package app.explore.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.NoteRequestBuilder;

public final class OptionalTarget extends Lambda<Unit> implements Function1<NoteRequestBuilder, Unit> {
    public final String optionalValue;

    public OptionalTarget(String optionalValue) {
        super(1);
        this.optionalValue = optionalValue;
    }

    public final void apply(NoteRequestBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        String str = optionalValue;
        // A null value leaves the builder's current ad track id untouched. Running this after
        // AdLandingTarget therefore keeps the id that AdLandingTarget set.
        if (str != null) {
            receiver.setAdsTrackId(str);
        }
    }

    @Override
    public Unit invoke(NoteRequestBuilder receiver) {
        apply(receiver);
        return Unit.INSTANCE;
    }
}

/*
 * Payload callback that sets the payload to the string captured at construction. The typed invoke
 * forwards to apply and returns Unit.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.PayloadBuilder;

public final class StringPayloadTrackBuilder extends Lambda<Unit> implements Function1<PayloadBuilder, Unit> {
    public final String $payload;

    public StringPayloadTrackBuilder(String str) {
        super(1);
        this.$payload = str;
    }

    public final void apply(PayloadBuilder payloadBuilder) {
        Intrinsics.checkParameterIsNotNull(payloadBuilder, "$receiver");
        // Unlike the nullable tag callback, this makes no null check on the captured string before
        // setting it.
        payloadBuilder.setPayload(this.$payload);
    }

    @Override
    public Unit invoke(PayloadBuilder payloadBuilder) {
        apply(payloadBuilder);
        return Unit.INSTANCE;
    }
}

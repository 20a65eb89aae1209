/*
 * Copies one string into the tracking context's track id; trackImpression passes the guide's
 * trackId, so a null trackId reaches setTrackId as null.
 */
package com.lorvodex.matrix.noteguide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class SourceConfigurator extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final String $impressionSource;

    public SourceConfigurator(String impressionSource) {
        super(1);
        this.$impressionSource = impressionSource;
    }

    @Override
    public final Unit invoke(ContextBuilder contextBuilder) {
        contextBuilder.setTrackId(this.$impressionSource);
        return Unit.INSTANCE;
    }
}

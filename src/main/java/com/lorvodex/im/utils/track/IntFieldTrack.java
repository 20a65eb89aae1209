/*
 * Stores one captured int in a ContextBuilder as its int value; the value is fixed when the
 * instance is built, so each distinct number needs its own instance.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntFieldTrack extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final int value;

    public IntFieldTrack(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(ContextBuilder builder) {
        builder.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}

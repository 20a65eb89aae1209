/*
 * Writes a fixed integer, captured at construction, into a ContextBuilder's value field when
 * invoked.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class IntValueTrack extends Lambda implements Function1 {

    public final int value;

    public IntValueTrack(int i) {
        super(1);
        this.value = i;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each call writes the same stored value. A null builder is rejected before the setter runs.
     */
    public final void invoke(ContextBuilder contextBuilder) {
        Intrinsics.checkParameterIsNotNull(contextBuilder, "$receiver");
        contextBuilder.setValue(this.value);
    }
}

/*
 * A one-argument Kotlin lambda that takes a Unit, does nothing with it, and returns Unit.INSTANCE.
 * LoadMoreBinder passes the shared INSTANCE to swallow clicks on the end label.
 */
package com.lorvodex.matrix.v2.notedetail.itembinder.loadmore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitConsumer extends Lambda implements Function1 {
    public static final UnitConsumer INSTANCE = new UnitConsumer();

    public UnitConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit unit) {
        // Emissions are ignored.
    }
}

/*
 * Wraps a Kotlin Function1 that takes Integer so it can be called with a primitive int. The boxed
 * invoke unboxes its argument and forwards it.
 */
package com.lorvodex.hey.heylist.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntCallbackAdapter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<? super Integer, Unit> callback;

    public IntCallbackAdapter(Function1<? super Integer, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public Unit invoke(Integer value) {
        // Unboxing a null Integer throws a NullPointerException. A value such as 5 becomes int 5
        // and is boxed again for callback.
        invoke(value.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        callback.invoke(value);
    }
}

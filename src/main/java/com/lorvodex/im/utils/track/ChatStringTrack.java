/*
 * Function object holding one string and writing it, unchanged, into a FlagBuilder's value,
 * whether called through the generic Function1 entry or the typed overload.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class ChatStringTrack extends Lambda implements Function1 {
    public final String $value;

    public ChatStringTrack(String value) {
        super(1);
        this.$value = value;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder builder) {
        builder.setValue(this.$value);
    }
}

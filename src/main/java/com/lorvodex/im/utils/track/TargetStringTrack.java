/*
 * Writes one captured string into a FlagBuilder through setValue; the string is fixed at
 * construction, so a different value needs a new instance.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

public final class TargetStringTrack extends Lambda<Unit> implements Function1<FlagBuilder, Unit> {
    public final String value;

    public TargetStringTrack(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(FlagBuilder builder) {
        builder.setValue(this.value);
        return Unit.INSTANCE;
    }
}

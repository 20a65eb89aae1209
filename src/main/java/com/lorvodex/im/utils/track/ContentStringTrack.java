/*
 * Puts one captured string into a ContextBuilder as its string value; the value is final, so each
 * distinct string needs its own instance.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ContentStringTrack extends Lambda<Unit> implements Function1<ContextBuilder, Unit> {
    public final String value;

    public ContentStringTrack(String value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(ContextBuilder builder) {
        builder.setStringValue(this.value);
        return Unit.INSTANCE;
    }
}

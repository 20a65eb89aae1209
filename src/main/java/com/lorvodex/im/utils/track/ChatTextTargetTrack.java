/*
 * Typed function object that writes its captured text into a CaptionSpec; the Function1 invoke
 * delegates to apply and returns Unit.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class ChatTextTargetTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    public final String $text;

    public ChatTextTargetTrack(String text) {
        // Arity 1 matches the single CaptionSpec argument.
        super(1);
        this.$text = text;
    }

    public final void apply(CaptionSpec builder) {
        builder.setText(this.$text);
    }

    @Override
    public Unit invoke(CaptionSpec builder) {
        apply(builder);
        return Unit.INSTANCE;
    }
}

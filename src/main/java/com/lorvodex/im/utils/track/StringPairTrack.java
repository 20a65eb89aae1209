/*
 * Writes two strings captured at construction into a CaptionSpec, the first as primary text and
 * the second as secondary text.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class StringPairTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {

    public final String first;
    public final String second;

    public StringPairTrack(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Both values are written on each call as stored. For example, ("a", "b") yields primary "a"
     * and secondary "b".
     */
    public final void applyStringPair(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setPrimaryText(this.first);
        captionSpec.setSecondaryText(this.second);
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        applyStringPair(captionSpec);
        return Unit.INSTANCE;
    }
}

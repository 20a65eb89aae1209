/*
 * Writes two strings captured at construction into a CaptionSpec. The first goes to the alternate
 * text and the second to the secondary text.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class StringPairReversedTrack extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {

    public final String first;
    public final String second;

    public StringPairReversedTrack(String first, String second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    /**
     * Differs from the plain pair writer only in the first target, calling setAlternateText
     * instead of setPrimaryText. A null spec throws.
     */
    public final void applyReversedStringPair(CaptionSpec captionSpec) {
        Intrinsics.checkParameterIsNotNull(captionSpec, "$receiver");
        captionSpec.setAlternateText(this.first);
        captionSpec.setSecondaryText(this.second);
    }

    @Override
    public Unit invoke(CaptionSpec captionSpec) {
        applyReversedStringPair(captionSpec);
        return Unit.INSTANCE;
    }
}

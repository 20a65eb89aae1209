/*
 * Writes two captured strings into a CaptionSpec as its primary and secondary text, primary first,
 * in a single invoke.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.CaptionSpec;

public final class ContentTrackFields extends Lambda<Unit> implements Function1<CaptionSpec, Unit> {
    /**
     * Both fields are final, so an instance always writes the same pair of texts.
     */
    public final String primaryText;
    public final String secondaryText;

    public ContentTrackFields(String primaryText, String secondaryText) {
        super(1);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public Unit invoke(CaptionSpec builder) {
        builder.setPrimaryText(this.primaryText);
        builder.setSecondaryText(this.secondaryText);
        return Unit.INSTANCE;
    }
}

/*
 * Marks an ActionBuilder as a click on the unfold target; it has no fields, so the single INSTANCE
 * is shared, and UnfoldImpressionTrack differs only in sending the impression action.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class UnfoldClickTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final UnfoldClickTrack INSTANCE = new UnfoldClickTrack();

    public UnfoldClickTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.unfold_target);
        builder.setAction(ActionType2.click);
        return Unit.INSTANCE;
    }
}

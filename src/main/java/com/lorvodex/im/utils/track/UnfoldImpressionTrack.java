/*
 * Marks an ActionBuilder as an impression of the unfold target, the counterpart of
 * UnfoldClickTrack's click; with no state, the shared INSTANCE gives the same result on every
 * call.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class UnfoldImpressionTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final UnfoldImpressionTrack INSTANCE = new UnfoldImpressionTrack();

    public UnfoldImpressionTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.unfold_target);
        builder.setAction(ActionType2.impression);
        return Unit.INSTANCE;
    }
}

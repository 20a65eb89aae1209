/*
 * Fills the action part of a banner tracking event, marking it as a click aimed at an activity
 * page. It reads no item data, so a single shared INSTANCE serves every banner instead of a new
 * object for each tap.
 */
package com.lorvodex.matrix.telmero.refactor.itembinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ExploreBannerPageTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final ExploreBannerPageTrack INSTANCE = new ExploreBannerPageTrack();

    public ExploreBannerPageTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder actionBuilder) {
        fill(actionBuilder);
        return Unit.INSTANCE;
    }

    public final void fill(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTargetType(TargetType.activity_page_target);
        receiver.setActionType(ActionType2.click);
    }
}

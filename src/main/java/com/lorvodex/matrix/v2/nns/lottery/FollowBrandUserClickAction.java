/*
 * Fills in the event part of a follow-brand-user click: trackFollowBrandUserClick hands the shared
 * INSTANCE to TrackBuilder.withEvent, and invoking it on an ActionBuilder marks the action as
 * follow_api aimed at a branding_user target.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class FollowBrandUserClickAction extends Lambda implements Function1 {

    public static final FollowBrandUserClickAction INSTANCE = new FollowBrandUserClickAction();

    public FollowBrandUserClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for untyped Function1 calls; the cast throws if the argument is not an
        // ActionBuilder.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.follow_api);
        receiver.setTargetType(TargetType.branding_user);
    }
}

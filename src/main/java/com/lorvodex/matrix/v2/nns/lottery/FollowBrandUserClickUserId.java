package com.lorvodex.matrix.v2.nns.lottery;

import p.Unit;
import p.z.b.Function1;
import p.z.c.Intrinsics;
import p.z.c.Lambda;

import tracker.model.FlagBuilder;

/**
 * User target callback for the follow click; it carries the followed user's id into the flag
 * builder.
 */
public final class FollowBrandUserClickUserId extends Lambda implements Function1 {

    public final String userId;

    public FollowBrandUserClickUserId(final String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        Intrinsics.b(receiver, "$receiver");
        receiver.setUserId(userId);
    }
}

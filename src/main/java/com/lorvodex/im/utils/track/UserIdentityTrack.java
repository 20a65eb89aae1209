/*
 * Writes a user id string, fixed at construction, into a FlagBuilder when invoked.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * 用户ID.
 */
public final class UserIdentityTrack extends Lambda implements Function1 {

    public final String userId;

    public UserIdentityTrack(String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * The stored string is passed as is, with no defaulting. Only the builder is null-checked.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.userId);
    }
}

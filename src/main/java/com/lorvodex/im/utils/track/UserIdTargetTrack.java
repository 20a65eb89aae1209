/*
 * Sets a FlagBuilder's user id from the User entity held since construction.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.db.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Target对应的用户数据.
 */
public final class UserIdTargetTrack extends Lambda implements Function1 {

    public final User user;

    public UserIdTargetTrack(User user) {
        super(1);
        this.user = user;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FlagBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Reads getUserId() at call time, so the stored user must be non-null or the dereference
     * throws. A null builder is rejected first.
     */
    public final void invoke(FlagBuilder flagBuilder) {
        Intrinsics.checkParameterIsNotNull(flagBuilder, "$receiver");
        flagBuilder.setUserId(this.user.getUserId());
    }
}

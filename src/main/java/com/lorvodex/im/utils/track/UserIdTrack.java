/*
 * Copies the held User entity's id into a UserTargetBuilder when invoked as a one-argument
 * function.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.db.entity.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.UserTargetBuilder;

/**
 * 用户信息.
 */
public final class UserIdTrack extends Lambda<Unit> implements Function1<UserTargetBuilder, Unit> {

    public final User user;

    public UserIdTrack(User user) {
        super(1);
        this.user = user;
    }

    /**
     * The id is read on each call, so it reflects the user object's state at that moment. The user
     * must not be null.
     */
    public final void applyUserId(UserTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setUserId(this.user.getUserId());
    }

    @Override
    public Unit invoke(UserTargetBuilder builder) {
        applyUserId(builder);
        return Unit.INSTANCE;
    }
}

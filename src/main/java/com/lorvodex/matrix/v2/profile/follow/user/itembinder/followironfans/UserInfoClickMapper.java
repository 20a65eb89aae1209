/*
 * Turns a UserBinder click into a UserInfoClick, adding the outer adapter position of the holder
 * it was built for.
 */
package com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans;

import app.modules.feature.pages.profile.follow.user.binder.sytelix.UserBinder;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoClickMapper implements Function<UserBinder.ClickEvent, FollowSyteLixBinder.UserInfoClick> {
    public final FollowSyteLixBinder.ViewHolder holder;

    public UserInfoClickMapper(FollowSyteLixBinder.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final FollowSyteLixBinder.UserInfoClick apply(UserBinder.ClickEvent clickEvent) {
        Intrinsics.checkParameterIsNotNull(clickEvent, "it");
        // The position is read on each click, so it follows the holder if the row moves.
        return new FollowSyteLixBinder.UserInfoClick(clickEvent.getArea(), clickEvent.getUserBean(), clickEvent.getPosition(), this.holder.getAdapterPosition());
    }
}

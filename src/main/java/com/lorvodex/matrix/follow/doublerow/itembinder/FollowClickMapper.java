/*
 * Turns a follow-button click into a UserInfoClick tagged FOLLOW. It carries the bean captured at
 * bind time and the holder's position, and feeds the binder's shared click subject.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import com.lorvodex.entities.BaseUserBean;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FollowClickMapper implements Function<Unit, SingleMineZoRecommendUserItemBinder.UserInfoClick> {
    public final BaseUserBean bean;
    public final SingleMineZoRecommendUserItemBinder.ViewHolder holder;

    public FollowClickMapper(BaseUserBean baseUserBean, SingleMineZoRecommendUserItemBinder.ViewHolder viewHolder) {
        this.bean = baseUserBean;
        this.holder = viewHolder;
    }

    @Override
    public final SingleMineZoRecommendUserItemBinder.UserInfoClick apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The position is read when the click arrives, not at bind time, so it follows moves of
        // the row. It can be NO_POSITION (-1) once the holder is no longer laid out.
        return new SingleMineZoRecommendUserItemBinder.UserInfoClick(SingleMineZoRecommendUserItemBinder.ClickArea.FOLLOW, this.bean, this.holder.getAdapterPosition());
    }
}

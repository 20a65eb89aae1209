/*
 * Turns a row click into a UserInfoClick tagged USER. It carries the bean captured at full bind
 * and the holder's position, and feeds the binder's shared click subject.
 */
package com.lorvodex.matrix.follow.doublerow.itembinder;

import com.lorvodex.entities.BaseUserBean;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoClickMapper implements Function<Unit, SingleMineZoRecommendUserItemBinder.UserInfoClick> {
    public final BaseUserBean item;
    public final SingleMineZoRecommendUserItemBinder.ViewHolder holder;

    public UserInfoClickMapper(BaseUserBean baseUserBean, SingleMineZoRecommendUserItemBinder.ViewHolder viewHolder) {
        this.item = baseUserBean;
        this.holder = viewHolder;
    }

    @Override
    public final SingleMineZoRecommendUserItemBinder.UserInfoClick apply(Unit it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The position is read when the click arrives, so it reflects the row's current place. It
        // may be NO_POSITION (-1) if the holder is no longer laid out.
        return new SingleMineZoRecommendUserItemBinder.UserInfoClick(SingleMineZoRecommendUserItemBinder.ClickArea.USER, this.item, this.holder.getAdapterPosition());
    }
}

package com.lorvodex.matrix.v2.dislike.item.second;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a click on an item into an event holding its adapter position and bean.
 */
public final class ClickEventMapper implements Function<Unit, DislikeSecondItemBinder.OnClickEvent> {
    /**
     * Captures the holder rather than a position, so the position is read when the click happens
     * and stays current after items move.
     */
    public ClickEventMapper(DislikeSecondItemBinder.ViewHolder holder, DislikeBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final DislikeSecondItemBinder.OnClickEvent apply(Unit it) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is detached
        // or layout is pending, so subscribers should check for it.
        return new DislikeSecondItemBinder.OnClickEvent(this.holder.getAdapterPosition(), this.bean);
    }

    public final DislikeSecondItemBinder.ViewHolder holder;
    public final DislikeBean bean;
}

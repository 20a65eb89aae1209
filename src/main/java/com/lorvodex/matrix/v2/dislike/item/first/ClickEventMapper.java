package com.lorvodex.matrix.v2.dislike.item.first;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns a click on an item into an event holding its adapter position and bean.
 */
public final class ClickEventMapper implements Function<Unit, DislikeFirstItemBinder.OnClickEvent> {
    /**
     * Captures the holder rather than a position, so the position is read when the click happens
     * and stays current after items move.
     */
    public ClickEventMapper(DislikeFirstItemBinder.ViewHolder holder, DislikeBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final DislikeFirstItemBinder.OnClickEvent apply(Unit it) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is detached
        // or layout is pending, so subscribers should check for it.
        return new DislikeFirstItemBinder.OnClickEvent(this.holder.getAdapterPosition(), this.bean);
    }

    public final DislikeFirstItemBinder.ViewHolder holder;
    public final DislikeBean bean;
}

/*
 * Sets a MultimsgTargetBuilder's id to the id of the multimsg payload in the MsgUIData given at
 * construction.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.MultimsgTargetBuilder;

/**
 * 多信息的ID.
 */
public final class MultimsgIdTrack extends Lambda<Unit> implements Function1<MultimsgTargetBuilder, Unit> {

    public final MsgUIData data;

    public MultimsgIdTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * Nothing is cached: each call reads the id again, and a null builder throws before any write.
     */
    public final void applyMultimsgId(MultimsgTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setId(this.data.getMultimsg().getId());
    }

    @Override
    public Unit invoke(MultimsgTargetBuilder builder) {
        applyMultimsgId(builder);
        return Unit.INSTANCE;
    }
}

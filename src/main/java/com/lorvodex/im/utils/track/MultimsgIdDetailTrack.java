/*
 * Copies the multimsg payload id from the held MsgUIData into a MultimsgTargetBuilder when
 * invoked.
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
public final class MultimsgIdDetailTrack extends Lambda<Unit> implements Function1<MultimsgTargetBuilder, Unit> {

    public final MsgUIData data;

    public MultimsgIdDetailTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * Rejects a null builder, then reads the id at call time. getMultimsg() must return non-null
     * for the read to succeed.
     */
    public final void applyMultimsgIdDetail(MultimsgTargetBuilder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.setId(this.data.getMultimsg().getId());
    }

    @Override
    public Unit invoke(MultimsgTargetBuilder builder) {
        applyMultimsgIdDetail(builder);
        return Unit.INSTANCE;
    }
}

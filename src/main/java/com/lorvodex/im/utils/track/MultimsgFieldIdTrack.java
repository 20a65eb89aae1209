/*
 * Copies the id of a message's multimsg payload into a LiveEventBuilder when invoked as a
 * one-argument function.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

/**
 * 多信息的ID.
 */
public final class MultimsgFieldIdTrack extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {

    public final MsgUIData data;

    public MultimsgFieldIdTrack(MsgUIData msgUIData) {
        super(1);
        this.data = msgUIData;
    }

    /**
     * The id is read from data at call time. data.getMultimsg() must be non-null, or the
     * dereference throws NullPointerException.
     */
    public final void applyMultimsgFieldId(LiveEventBuilder liveEventBuilder) {
        Intrinsics.checkParameterIsNotNull(liveEventBuilder, "$receiver");
        liveEventBuilder.setId(this.data.getMultimsg().getId());
    }

    @Override
    public Unit invoke(LiveEventBuilder builder) {
        applyMultimsgFieldId(builder);
        return Unit.INSTANCE;
    }
}

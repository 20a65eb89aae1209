/*
 * Copies the id of a message's multimsg payload into a LiveEventBuilder; like MultimsgLinkTrack it
 * reaches through getMultimsg(), which must return non-null when invoke runs.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.LiveEventBuilder;

public final class MsgIdTrack extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
    public final MsgUIData msgData;

    public MsgIdTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(LiveEventBuilder builder) {
        builder.setId(this.msgData.getMultimsg().getId());
        return Unit.INSTANCE;
    }
}

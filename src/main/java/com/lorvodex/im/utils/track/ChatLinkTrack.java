/*
 * Copies the link of a message's multimsg payload into a LinkBuilder; the message data is captured
 * at construction and read only when invoke runs.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.LinkBuilder;

public final class ChatLinkTrack extends Lambda<Unit> implements Function1<LinkBuilder, Unit> {
    public final MsgUIData msgData;

    public ChatLinkTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(LinkBuilder builder) {
        // msgData and its getMultimsg() result are dereferenced here, so both must be non-null
        // when invoke is called.
        builder.setLink(this.msgData.getMultimsg().getLink());
        return Unit.INSTANCE;
    }
}

/*
 * Writes the link from a message's multimsg payload into a LinkBuilder; the body matches
 * ChatLinkTrack, and the link is read when invoke runs rather than when the instance is built.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.LinkBuilder;

public final class MultimsgLinkTrack extends Lambda<Unit> implements Function1<LinkBuilder, Unit> {
    public final MsgUIData msgData;

    public MultimsgLinkTrack(MsgUIData msgData) {
        super(1);
        this.msgData = msgData;
    }

    @Override
    public Unit invoke(LinkBuilder builder) {
        builder.setLink(this.msgData.getMultimsg().getLink());
        return Unit.INSTANCE;
    }
}

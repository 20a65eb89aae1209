/*
 * Function object that fills a LinkBuilder with the link from a message's multimsg part; the
 * MsgUIData is captured at construction and the link is read only when the function is invoked.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.LinkBuilder;

public final class CouponCardLinkTrack extends Lambda implements Function1 {
    public final MsgUIData $data;

    public CouponCardLinkTrack(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Object invoke(Object o) {
        invoke((LinkBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(LinkBuilder builder) {
        builder.setLink(this.$data.getMultimsg().getLink());
    }
}

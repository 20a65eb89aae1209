/*
 * Function object that copies the link of a captured message's multimsg into a LinkBuilder when
 * applied.
 */
package com.lorvodex.im.utils.track;

import com.lorvodex.chatbase.bean.MsgUIData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.LinkBuilder;

public final class LinkConfig extends Lambda implements Function1 {
    public final MsgUIData $data;

    public LinkConfig(MsgUIData msgUIData) {
        super(1);
        this.$data = msgUIData;
    }

    @Override
    public Object invoke(Object receiver) {
        // The raw interface passes an Object, so a receiver that isn't a LinkBuilder throws
        // ClassCastException here.
        invoke((LinkBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(LinkBuilder linkBuilder) {
        Intrinsics.checkParameterIsNotNull(linkBuilder, "$receiver");
        linkBuilder.setLink(this.$data.getMultimsg().getLink());
    }
}

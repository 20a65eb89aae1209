/*
 * Function object that, when invoked with a ContextBuilder, writes the captured channel name as
 * the channel tab name; NotificationTrackUtils attaches it to notification click events.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class ChannelNameTrack extends Lambda implements Function1 {
    public final String $channelName;

    public ChannelNameTrack(String channelName) {
        super(1);
        this.$channelName = channelName;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge from the untyped Function1 call; any argument that is not a ContextBuilder throws
        // ClassCastException.
        invoke((ContextBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder builder) {
        builder.setChannelTabName(this.$channelName);
    }
}

/*
 * Kotlin one-argument function that marks an ActionBuilder as a click on the channel tab target;
 * it holds no state, so one shared INSTANCE serves every call.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelTabClickTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final ChannelTabClickTrack INSTANCE = new ChannelTabClickTrack();

    public ChannelTabClickTrack() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes a single argument.
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.channel_tab_target);
        builder.setAction(ActionType2.click);
        return Unit.INSTANCE;
    }
}

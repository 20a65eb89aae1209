/*
 * Stateless function object that fills an ActionBuilder for a channel tab click, with target type
 * channel tab and action goto channel tab.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChannelTabClickConfig extends Lambda implements Function1 {
    public static final ChannelTabClickConfig INSTANCE = new ChannelTabClickConfig();

    public ChannelTabClickConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The generic entry point casts its argument, so applying it to anything but an
        // ActionBuilder throws ClassCastException; the typed overload does the work.
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.channel_tab_target);
        actionBuilder.setAction(ActionType2.goto_channel_tab);
    }
}

/*
 * Fills an ActionBuilder as a chat attempt on the chat target; ChatSuccessTrack sets the same
 * target type with the chat_success action instead.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChatAttemptTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    /**
     * Stateless, so one shared instance is reused for every event.
     */
    public static final ChatAttemptTrack INSTANCE = new ChatAttemptTrack();

    public ChatAttemptTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.chat_target);
        builder.setAction(ActionType2.chat_attempt);
        return Unit.INSTANCE;
    }
}

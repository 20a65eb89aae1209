/*
 * Marks an ActionBuilder as a successful chat on the chat target, the counterpart of
 * ChatAttemptTrack's attempt event; holding no fields, it is used through the single shared
 * INSTANCE.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ChatSuccessTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public static final ChatSuccessTrack INSTANCE = new ChatSuccessTrack();

    public ChatSuccessTrack() {
        super(1);
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.chat_target);
        builder.setAction(ActionType2.chat_success);
        return Unit.INSTANCE;
    }
}

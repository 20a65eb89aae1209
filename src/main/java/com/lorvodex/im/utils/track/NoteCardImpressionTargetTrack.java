/*
 * Describes an impression of a note message card. Applied to an ActionBuilder, it sets the
 * impression action, the stored target id, the message-card target type and the note feed source
 * type.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * 笔记卡片的曝光事件.
 */
public final class NoteCardImpressionTargetTrack extends Lambda implements Function1 {

    public final String targetId;

    public NoteCardImpressionTargetTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

    /**
     * Raw Function1 entry point that casts to ActionBuilder, delegates to the typed overload and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.impression);
        actionBuilder.setTargetId(this.targetId);
        actionBuilder.setTargetType(TargetType.message_card_target);
        actionBuilder.setFeedSourceType(FeedSourceType.message_card_note);
    }
}

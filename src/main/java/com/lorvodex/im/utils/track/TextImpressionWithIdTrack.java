/*
 * Fills an ActionBuilder as an impression of a message text identified by the captured id, set via
 * setId; it matches ImageImpressionWithIdTrack except for the text target type.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class TextImpressionWithIdTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final String id;

    public TextImpressionWithIdTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setAction(ActionType2.impression);
        builder.setId(this.id);
        builder.setTargetType(TargetType.message_text_target);
        return Unit.INSTANCE;
    }
}

/*
 * Fills an ActionBuilder as an impression of a message image identified by the captured id; it
 * differs from ImageClickTrack only in using the impression action instead of click.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ImageImpressionWithIdTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final String id;

    public ImageImpressionWithIdTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setAction(ActionType2.impression);
        builder.setId(this.id);
        builder.setTargetType(TargetType.message_image_target);
        return Unit.INSTANCE;
    }
}

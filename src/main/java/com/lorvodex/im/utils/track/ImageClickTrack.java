/*
 * Describes a click on a message image in an ActionBuilder: the click action, the captured id and
 * the image target type.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class ImageClickTrack extends Lambda<Unit> implements Function1<ActionBuilder, Unit> {
    public final String id;

    public ImageClickTrack(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Unit invoke(ActionBuilder builder) {
        builder.setAction(ActionType2.click);
        // Unlike CardHeyImpressionTrack, which calls setTargetId, the id here goes through setId.
        builder.setId(this.id);
        builder.setTargetType(TargetType.message_image_target);
        return Unit.INSTANCE;
    }
}

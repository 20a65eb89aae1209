/*
 * Describes a click on a user. Applied to an ActionBuilder, it sets the click action, the stored
 * target id and the user target type.
 */
package com.lorvodex.im.utils.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * 用户的点击事件.
 */
public final class UserTargetClickTrack extends Lambda implements Function1 {

    public final String targetId;

    public UserTargetClickTrack(String targetId) {
        super(1);
        this.targetId = targetId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the card click trackers, no feed source type is set here. A null builder throws
     * before any write.
     */
    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setAction(ActionType2.click);
        actionBuilder.setTargetId(this.targetId);
        actionBuilder.setTargetType(TargetType.user);
    }
}

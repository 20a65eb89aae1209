/*
 * Describes a post-note click as a goto_page action toward note_compose_target, marked as reached
 * by click; trackPostNoteClick passes the shared stateless INSTANCE to withEvent.
 */
package com.lorvodex.matrix.v2.nns.lottery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class PostNoteClickAction extends Lambda implements Function1 {

    public static final PostNoteClickAction INSTANCE = new PostNoteClickAction();

    public PostNoteClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setAction(ActionType2.goto_page);
        receiver.setTargetType(TargetType.note_compose_target);
        // The only action in these lambdas that also sets a goto type, here goto_by_click.
        receiver.setGotoType(FollowConstants.goto_by_click);
    }
}

package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * A comment liked or unliked, sent once the like request has answered. Holds no state, so the one INSTANCE serves every call.
 */
public final class CommentExposeFlag extends Lambda implements Function1 {
    public static final CommentExposeFlag INSTANCE = new CommentExposeFlag();

    public CommentExposeFlag() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((ActionBuilder) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setTarget(TargetType.note_comment);
        receiver.setAction(ActionType2.like_api);
    }
}

/*
 * Stateless one-argument function that stamps an ActionBuilder with a comment_api action on a note
 * target from the friend_post feed source. Because it holds no fields, the single INSTANCE serves
 * every call.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class CommentApiEventBuilder extends Lambda implements Function1 {
    public static final CommentApiEventBuilder INSTANCE = new CommentApiEventBuilder();

    public CommentApiEventBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The Object bridge casts to ActionBuilder, so an argument of any other type fails with
        // ClassCastException.
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note);
        actionBuilder.a(ActionType.comment_api);
        actionBuilder.b(FeedSourceType.friend_post);
    }
}

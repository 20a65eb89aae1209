/*
 * Fills an ActionModel builder for a note like toggle: TargetType.note, plus like_api when built
 * with true or unlike_api when built with false.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionModel;
import tracker.model.ActionType2;
import tracker.model.TargetType;

public final class NoteLikeTrack extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        invoke((ActionModel.ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionModel.ActionBuilder actionBuilder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.a(TargetType.note);
        // The liked flag is final, so one instance always reports the same direction, and each
        // toggle needs a new instance.
        actionBuilder.a(this.liked ? ActionType2.like_api : ActionType2.unlike_api);
    }

    public NoteLikeTrack(boolean liked) {
        super(1);
        this.liked = liked;
    }

    public final boolean liked;
}

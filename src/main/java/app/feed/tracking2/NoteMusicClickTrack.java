/*
 * Stateless click tracker for a note's music. Applied to an ActionBuilder, it sets target
 * note_music, action click and source note_source, with nothing read from outside the builder.
 */
package app.feed.tracking2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteMusicClickTrack extends Lambda implements Function1 {
    /**
     * Holding no fields, any instance acts the same, so this shared one can be reused instead of
     * constructing new ones.
     */
    public static final NoteMusicClickTrack INSTANCE = new NoteMusicClickTrack();

    public NoteMusicClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ActionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        Intrinsics.checkParameterIsNotNull(actionBuilder, "$receiver");
        actionBuilder.setTargetType(TargetType.note_music);
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setFeedSourceType(FeedSourceType.note_source);
    }
}

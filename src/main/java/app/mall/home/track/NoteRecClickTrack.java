/*
 * Tags an ActionBuilder as a click on TargetType.note with feed source note_in_mall_home_rec. The
 * class holds no per-call data.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NoteRecClickTrack extends Lambda implements Function1 {
    /**
     * A single shared instance is reusable, since every call writes the same constants.
     */
    public static final NoteRecClickTrack INSTANCE = new NoteRecClickTrack();

    public NoteRecClickTrack() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casts to ActionBuilder, so another argument type throws ClassCastException.
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder actionBuilder) {
        actionBuilder.setActionType(ActionType2.click);
        actionBuilder.setTargetType(TargetType.note);
        actionBuilder.setFeedSourceType(FeedSourceType.note_in_mall_home_rec);
    }
}

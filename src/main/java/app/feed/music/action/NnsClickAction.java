/*
 * Fills the event section of the music click event with fixed values: a click on a note_nns
 * target, with the note source target_in_music.
 */
package app.feed.music.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

public final class NnsClickAction extends Lambda implements Function1 {

    /**
     * The action captures no state, so this one instance is reused for every click event.
     */
    public static final NnsClickAction INSTANCE = new NnsClickAction();

    public NnsClickAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ActionBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionBuilder builder) {
        builder.setTargetType(TargetType.note_nns);
        builder.setAction(ActionType2.click);
        builder.setNoteSource(FeedSourceType.target_in_music);
    }
}

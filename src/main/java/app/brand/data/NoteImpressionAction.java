package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * A note card of the profile's note tab shown.
 */
public final class NoteImpressionAction extends ProfileActionSection {
    public static final NoteImpressionAction INSTANCE = new NoteImpressionAction();

    public NoteImpressionAction() {
        super(TargetType.note, ActionType2.impression, FeedSourceType.note_in_user_page_note_tab);
    }
}

package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.FeedSourceType;
import tracker.model.TargetType;

/**
 * A note card of the profile's note tab long-pressed (its menu pops up).
 */
public final class NoteLongPressAction extends ProfileActionSection {
    public static final NoteLongPressAction INSTANCE = new NoteLongPressAction();

    public NoteLongPressAction() {
        super(TargetType.note, ActionType2.popup_show, FeedSourceType.note_in_user_page_note_tab);
    }
}

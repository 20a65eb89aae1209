package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Click on the profile's bubble that invites a new note.
 */
public final class BubbleClickAction extends ProfileActionSection {
    public static final BubbleClickAction INSTANCE = new BubbleClickAction();

    public BubbleClickAction() {
        super(TargetType.note_compose_target, ActionType2.click, null);
    }
}

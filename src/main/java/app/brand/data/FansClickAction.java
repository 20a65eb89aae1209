/*
 * The shared INSTANCE passes target fans and a click action to ProfileActionSection, leaving the
 * feed source unset.
 */
package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * Click on the profile's fans count.
 */
public final class FansClickAction extends ProfileActionSection {
    public static final FansClickAction INSTANCE = new FansClickAction();

    public FansClickAction() {
        super(TargetType.fans, ActionType2.click, null);
    }
}

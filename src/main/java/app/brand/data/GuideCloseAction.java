/*
 * INSTANCE sets the guide target and target_close. The null feed source leaves the builder's own
 * value unchanged.
 */
package app.brand.data;

import tracker.model.ActionType2;
import tracker.model.TargetType;

/**
 * The profile guide closed.
 */
public final class GuideCloseAction extends ProfileActionSection {
    public static final GuideCloseAction INSTANCE = new GuideCloseAction();

    public GuideCloseAction() {
        super(TargetType.guide, ActionType2.target_close, null);
    }
}

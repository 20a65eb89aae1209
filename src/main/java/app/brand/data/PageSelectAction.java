package app.brand.data;

import tracker.model.ActionType2;

/**
 * The profile page selected (its pager page comes to the front).
 */
public final class PageSelectAction extends ProfileActionSection {
    public static final PageSelectAction INSTANCE = new PageSelectAction();

    public PageSelectAction() {
        super(null, ActionType2.target_select_one, null);
    }
}

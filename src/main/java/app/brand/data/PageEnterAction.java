/*
 * With a null target and feed source, only step_into_page is written; the builder's other fields
 * stay.
 */
package app.brand.data;

import tracker.model.ActionType2;

/**
 * The profile page entered.
 */
public final class PageEnterAction extends ProfileActionSection {
    public static final PageEnterAction INSTANCE = new PageEnterAction();

    public PageEnterAction() {
        super(null, ActionType2.step_into_page, null);
    }
}

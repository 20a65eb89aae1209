/*
 * Carries announcement text as a presenter action; the base payload is an empty string and the
 * text sits in its own field.
 */
package app.chat.group.manage;

import app.base.mvp.Action;

public final class AnnouncementAction extends Action<String> {
    public final String announcement;

    public AnnouncementAction(String str) {
        super("");
        this.announcement = str;
    }

    public final String getAnnouncement() {
        return this.announcement;
    }
}

/*
 * Static setters that write injected values straight into the controller's fields, one field per
 * method: activity, announcement text, repository, group id and group role. There are no checks,
 * so each value, null included, is stored as given.
 */
package app.group.announcement;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.message.group.AnnouncementRepository;

public final class EditControllerInjector {
    public static void injectActivity(EditAnnouncementController editAnnouncementController, XhsActivity xhsActivity) {
        editAnnouncementController.activity = xhsActivity;
    }

    /**
     * Sets only the announcement text; the group id and the role come through their own setters.
     */
    public static void injectGroupAnnouncement(EditAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupAnnouncement = str;
    }

    public static void injectRepository(EditAnnouncementController editAnnouncementController, AnnouncementRepository announcementRepository) {
        editAnnouncementController.repository = announcementRepository;
    }

    /**
     * The id and the role are two separate strings, so they can be injected in any order.
     */
    public static void injectGroupId(EditAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupId = str;
    }

    public static void injectGroupRole(EditAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupRole = str;
    }
}

package app.group.announcement;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import app.group.announcement.repository.AnnouncementRepository;

/**
 * Field injectors for the controller. Each must run before onAttach, since the controller throws
 * on any field left unset.
 */
public final class EditControllerInjector implements dagger.MembersInjector<EditGroupAnnouncementController> {
    public static void injectActivity(EditGroupAnnouncementController editAnnouncementController, XhsActivity xhsActivity) {
        editAnnouncementController.activity = xhsActivity;
    }

    public static void injectGroupAnnouncement(EditGroupAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupAnnouncement = str;
    }

    public static void injectRepository(EditGroupAnnouncementController editAnnouncementController, AnnouncementRepository announcementRepository) {
        editAnnouncementController.repository = announcementRepository;
    }

    public static void injectGroupId(EditGroupAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupId = str;
    }

    public static void injectGroupRole(EditGroupAnnouncementController editAnnouncementController, String str) {
        editAnnouncementController.groupRole = str;
    }
}

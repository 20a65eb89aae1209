package app.chat.group.manage;

import app.base.mvp.Action;

/**
 * The group info screen's admins row was tapped (no data: an empty string payload).
 */
public final class ManageAdminAction extends Action<String> {
    public ManageAdminAction() {
        super("");
    }
}

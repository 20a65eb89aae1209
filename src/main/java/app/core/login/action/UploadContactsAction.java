package app.core.login.action;

import app.base.mvp.Action;

/** A login page's request to upload the phone's contacts (asks for the permission first). */
public class UploadContactsAction extends Action<Object> {
    public UploadContactsAction() {
        super(null);
    }
}

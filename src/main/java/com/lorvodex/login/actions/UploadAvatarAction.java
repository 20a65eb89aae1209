package com.lorvodex.login.actions;

import app.base.mvp.Action;

/**
 * Upload the avatar picture at the given file path (empty when the picker returned no path).
 */
public final class UploadAvatarAction extends Action<String> {
    public UploadAvatarAction(String path) {
        super(path);
    }
}

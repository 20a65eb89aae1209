package app.core.login.action;

import app.base.mvp.Action;

/** A login page's request to find which sign-in provider apps are installed. */
public class SocialInstallAction extends Action<Object> {
    public SocialInstallAction() {
        super(null);
    }
}

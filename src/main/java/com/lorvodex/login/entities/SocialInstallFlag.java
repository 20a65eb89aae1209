package com.lorvodex.login.entities;

/** Whether a sign-in provider's app (by its platform type) is installed. */
public final class SocialInstallFlag {
    private final String type;
    private final boolean install;

    public SocialInstallFlag(String type, boolean install) {
        this.type = type;
        this.install = install;
    }

    public final String getType() {
        return type;
    }

    public final boolean isInstall() {
        return install;
    }
}

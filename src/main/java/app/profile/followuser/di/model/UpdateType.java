package app.profile.followuser.di.model;

/** Where a profile page's user info update comes from. */
public enum UpdateType {
    /** The user info kept from the last load, sent again. */
    LOAD_FROM_CACHE,
    /** A fresh user info from the server. */
    LOAD_FROM_NET,
    /** A reload of the current user info has started (the info is the one shown already). */
    LOAD_REFRESH,
    /** The shown user info changed in place (follow, block). */
    LOAD_CHANGE
}

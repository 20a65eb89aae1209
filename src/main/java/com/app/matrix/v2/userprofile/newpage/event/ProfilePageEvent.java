package com.app.matrix.v2.userprofile.newpage.event;

/**
 * A profile page's navigation, posted on the event bus: "back" when the page is left (the note
 * page's profile drawer closed, or the profile's back button in a feed host).
 */
public final class ProfilePageEvent {

    public final String action;

    public ProfilePageEvent(String action) {
        this.action = action;
    }
}

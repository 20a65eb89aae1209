package com.lorvodex.matrix.v2.profile.newpage.noteinfo.likes;

/**
 * The profile's liked-notes model; its service is created by app.fenriren.ServiceProvider, and no
 * code calls an endpoint of it yet.
 */
public final class UserNoteLikeModel {

    public interface UserLikedServers {
    }
}

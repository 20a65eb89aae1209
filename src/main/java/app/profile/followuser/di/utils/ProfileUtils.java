package app.profile.followuser.di.utils;

import android.graphics.Color;

import com.lorvodex.account.entities.UserInfo;

import app.core.account.AccountManager;

/**
 * What a profile page shows depends on about its user: whose page it is, the header's banner
 * image and colour, which parts show.
 */
public final class ProfileUtils {

    /** The header's colour when the user has none (a mid grey that white text reads on). */
    public static final int DEFAULT_HEAD_COLOR = 0xFF808080;

    private ProfileUtils() {
    }

    /** Whether the page shows the signed-in user. */
    public static boolean isMe(UserInfo userInfo) {
        return AccountManager.isCurrentUser(userInfo.getUserid());
    }

    /** The banner image url behind the header, empty when the user has none. */
    public static String getHeadImagePic(UserInfo userInfo) {
        return userInfo.bannerImage == null ? "" : userInfo.bannerImage;
    }

    /** The header's colour: the user's banner colour, or the default grey when it is missing or not a colour. */
    public static int getHeadImagePicColor(UserInfo userInfo) {
        try {
            return Color.parseColor(userInfo.bannerColor);
        } catch (RuntimeException notAColour) {
            return DEFAULT_HEAD_COLOR;
        }
    }

    /** The header's stats (fans, notes, collected) show on the user's own page. */
    public static boolean shouldShowConversions(UserInfo userInfo) {
        return isMe(userInfo);
    }
}

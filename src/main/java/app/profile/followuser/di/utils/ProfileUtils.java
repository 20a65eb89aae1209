package app.profile.followuser.di.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.profile.ProfileBannerImagePreviewFragment;
import com.lorvodex.redview.RedViewUserNameView;

import app.base.matrix.v2.profile.newpage.model.BrandType;
import app.core.account.AccountManager;
import app.core.utils.text.StringResources;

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

    /**
     * Opens the chat with the user (the chat page's link with the user's id, nickname and avatar,
     * each URI-encoded).
     */
    public static void openChat(Context context, UserInfo user) {
        Routers.build("xhsdiscover://rn/pm/chat/" + Uri.encode(user.getUserid()) + "?nickname="
                + Uri.encode(user.getNickname()) + "&avatar=" + Uri.encode(user.getImages())).open(context);
    }

    /** Opens a link from the page (the notice bar's) through the router. */
    public static void openLink(String link, Context context) {
        Routers.build(link).open(context);
    }

    /**
     * The header's banner picture full size (a tap on the action bar's avatar while the bar is clear): the banner
     * preview over the page, on the back stack (a tap closes it); on one's own page its button changes the banner.
     * Nothing when the user has no banner picture.
     */
    public static void showBannerDialog(Context context, UserInfo user) {
        String banner = getHeadImagePic(user);
        if (!(context instanceof FragmentActivity) || banner.isEmpty()) {
            return;
        }
        UserInfo.BannerInfo bannerInfo = new UserInfo.BannerInfo(banner, isMe(user), null);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ProfileBannerImagePreviewFragment.factory.newInstance(bannerInfo, user.getUserid()))
                .addToBackStack(null)
                .commit();
    }

    /**
     * The data icon of the action bar: none without a brand data page (brandChartUrl), a brand's
     * for an organisation-verified account, a brand partner's otherwise.
     */
    public static BrandType dataIconType(UserInfo userInfo) {
        if (userInfo.brandChartUrl == null || userInfo.brandChartUrl.isEmpty()) {
            return BrandType.NONE;
        }
        return userInfo.redOfficialVerifyType == RedViewUserNameView.VERIFY_ORGANIZATION ? BrandType.BRAND : BrandType.BRAND_COOPERATE;
    }

    /** The notice bar (the server's notices about one's own account) shows on one's own page when it has a text. */
    public static boolean shouldShowNoticeBar(UserInfo userInfo) {
        UserInfo.NoticeBar noticeBar = userInfo.getNoticeBar();
        return noticeBar != null && !noticeBar.getContent().isEmpty() && isMe(userInfo);
    }

    /** The action bar's follow button text for a user the viewer does not follow yet. */
    public static String getTextOnFollowBtn(UserInfo userInfo) {
        return StringResources.getString(R.string.matrix_follow_it);
    }
}

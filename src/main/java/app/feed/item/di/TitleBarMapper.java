/*
 * Turns a friend-post feed item into the TitleBarConfig that drives the card's header. toTitleBar
 * takes the post's first note, the author's followed state and a caller flag, then passes them to
 * buildTitleBar. buildTitleBar decides which header parts are shown: when the small-head feature
 * flag is on and the author is followed, the avatar and post time move to an upper row and the
 * lower time, dot and location are hidden. truncatedName and liveBadge supply the name text and
 * the live icon.
 */
package app.feed.item.di;

import android.graphics.drawable.Drawable;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.UserLiveState;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.BaseNoteMineZo;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import app.core.account.AccountManager;
import app.bean.UserLiveStateKt;
import com.app.note.domain.text.TextExts;
import app.core.live.LiveTagIconHelper;
import app.creator.config.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class TitleBarMapper {
    /**
     * A name that measures 18 or less by lengthWithChinese is returned unchanged. A longer one is
     * cut to the 0..17 range and ends with "…".
     */
    public static final String truncatedName(BaseUserBean baseUserBean) {
        int lengthWithChinese = TextExts.lengthWithChinese(baseUserBean.getName());
        String name = baseUserBean.getName();
        return lengthWithChinese <= 18 ? name : TextExts.subStringWithEnd(name, new IntRange(0, 17), "…");
    }

    /**
     * Returns null when the user is not live, so the avatar then carries no badge.
     */
    public static final Drawable liveBadge(UserLiveState userLiveState) {
        return UserLiveStateKt.isLive(userLiveState) ? LiveTagIconHelper.getLiveTagIcon(userLiveState.getHasDraw(), userLiveState.getHasRedPacket(), userLiveState.getHasGoods()) : null;
    }

    public static final TitleBarConfig toTitleBar(FriendPostFeed friendPostFeed, boolean z) {
        Intrinsics.checkParameterIsNotNull(friendPostFeed, "$this$toTitleBar");
        // Only the first note is used; an empty note list throws here.
        Object obj = ((BaseNoteMineZo) friendPostFeed).getNoteList().get(0);
        Intrinsics.checkExpressionValueIsNotNull(obj, "noteList[0]");
        return buildTitleBar((NoteFeed) obj, friendPostFeed.getUser().isFollowed(), z, ((MineZo) friendPostFeed).getRecommendReason());
    }

    /**
     * z is the author's followed state and z2 is the caller's flag. The recommend reason must be
     * non-null.
     */
    public static final TitleBarConfig buildTitleBar(NoteFeed noteFeed, boolean z, boolean z2, String recommendReason) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "$this$toTitleBar");
        Intrinsics.checkParameterIsNotNull(recommendReason, "recommendReason");
        // With the small-head layout a followed user's avatar moves to the upper row.
        AvatarConfig avatarConfig = (FeatureFlags.INSTANCE.isFollowSmallHead() && z) ? null : new AvatarConfig(true, noteFeed.getUser().getImage(), UserLiveStateKt.isLive(noteFeed.getUser().getLive()), liveBadge(noteFeed.getUser().getLive()));
        TitleBarTextItem titleBarTextItem = new TitleBarTextItem(true, truncatedName(noteFeed.getUser()), noteFeed.getUser().getRedOfficialVerifyType());
        // The button's flag is false when z2 is set or the author is the current account, so your
        // own posts never get one. The second argument passes along the followed state.
        FollowButtonItem followButtonItem = new FollowButtonItem(!z2 && !AccountManager.INSTANCE.isCurrentUser(noteFeed.getUser().getId()), z);
        // The lower post time is shown except in the small-head-and-followed case.
        AltTextCountItem altTextCountItem = new AltTextCountItem(!(FeatureFlags.INSTANCE.isFollowSmallHead() && z), noteFeed.getPreParsedTimeStr(), R.color.xhsTheme_colorGrayLevel3);
        // The dot and the location both need a non-empty POI name and not the
        // small-head-and-followed case. An empty POI name hides both, whatever the flags are.
        TextCountItem textCountItem = new TextCountItem(noteFeed.getPoi().getName().length() > 0 && (!FeatureFlags.INSTANCE.isFollowSmallHead() || !z), "·", R.color.xhsTheme_colorGrayLevel3);
        LocationConfig locationConfig = new LocationConfig(noteFeed.getPoi().getName().length() > 0 && (!FeatureFlags.INSTANCE.isFollowSmallHead() || !z), noteFeed.getPoi().getName(), R.color.xhsTheme_colorGrayLevel1, null, 8, null);
        // The more-operations button is hidden only when the recommend reason equals "live".
        MoreOperateConfig moreOperateConfig = new MoreOperateConfig(!Intrinsics.areEqual((Object) recommendReason, (Object) "live"), R.drawable.matrix_ic_r10_settings);
        boolean isFollowSmallHead = FeatureFlags.INSTANCE.isFollowSmallHead();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("· ");
        stringBuilder.append(noteFeed.getPreParsedTimeStr());
        // The upper time, prefixed with "· ", is shown exactly when the lower time is hidden, so
        // one post time appears.
        UpperPostTimeConfig upperPostTimeConfig = new UpperPostTimeConfig(isFollowSmallHead && z, stringBuilder.toString(), R.color.xhsTheme_colorGrayLevel3);
        // The last argument is an upper avatar built from the same user data as the lower one.
        // Exactly one of the two avatars is non-null.
        return new TitleBarConfig(avatarConfig, titleBarTextItem, followButtonItem, altTextCountItem, textCountItem, locationConfig, moreOperateConfig, upperPostTimeConfig, (FeatureFlags.INSTANCE.isFollowSmallHead() && z) ? new AvatarConfig(true, noteFeed.getUser().getImage(), UserLiveStateKt.isLive(noteFeed.getUser().getLive()), liveBadge(noteFeed.getUser().getLive())) : null);
    }
}

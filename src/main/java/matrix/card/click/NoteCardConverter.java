/*
 * Turns a NoteItemBean into the NoteCard shown in a two-column feed. The image part is sized from
 * the screen width and the cover ratio and may carry a video tag and an animated cover; the
 * recommend line and the title are optional. The user part holds avatar, nickname, live state and
 * badge, plus a label showing either distance or likes. Blank or missing source values become
 * empty text or a null part, while a null image url, recommend icon or desc, or display title
 * makes its check throw.
 */
package matrix.card.click;

import com.lorvodex.entities.Geo;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.redview.R;

import java.util.List;

import com.lorvodex.account.login.status.LoginStatus;
import app.bean.UserLiveStateKt;
import app.common.utils.display.ScreenUtils;
import app.contacts.upload.CountFormatter;
import app.notes.image.NoteImagesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class NoteCardConverter {
    public static final NoteCard convertToNoteCard(NoteItemBean noteItemBean, boolean mShowDistance) {
        ImageBean firstImage;
        String str;
        Intrinsics.checkParameterIsNotNull(noteItemBean, "$this$convert2NoteCard");
        // The animated cover url is used only when LoginStatus.shouldShowAnimCover() is true, the
        // images list has a first entry and that entry's url_anim is not null; otherwise it is the
        // empty string.
        if (!LoginStatus.shouldShowAnimCover() || (firstImage = CollectionsKt.firstOrNull(noteItemBean.getImagesList())) == null || (str = firstImage.getUrl_anim()) == null) {
            str = "";
        }
        float ratio = NoteImagesKt.coverAspectRatio(noteItemBean);
        // cards are laid out in two columns
        int width = (int) (ScreenUtils.getScreenWidth() / 2.0f);
        // Width is half the screen width, truncated, and height follows the cover ratio: for
        // example, a 1080 px screen and ratio 0.75 give width 540 and height 720.
        int height = (int) (((float) width) / ratio);
        // Only type "video" gets a tag, one icon in the upper right corner with the video
        // drawable; every other type gets an empty tag list.
        List list = Intrinsics.areEqual((Object) noteItemBean.getType(), (Object) "video") ? CollectionsKt.listOf(new NoteCard.Image.Tag(NoteCard.Image.Tag.Kind.ICON, NoteCard.Image.Tag.Position.UP_RIGHT, R.drawable.red_view_ic_note_type_video_new, null, null, 0)) : CollectionsKt.emptyList();
        String imageUrl = noteItemBean.getImage();
        Intrinsics.checkExpressionValueIsNotNull((Object) imageUrl, "getImage()");
        NoteCard.Image image = new NoteCard.Image(imageUrl, width, height, list, str);
        String icon = noteItemBean.recommend.icon;
        Intrinsics.checkExpressionValueIsNotNull((Object) icon, "recommend.icon");
        NoteCard.Recommend recommend;
        recommendBlock:
        {
            // Recommend is null only when icon and desc are both blank; if either has text, both
            // are kept, e.g. icon "" and desc "hot" give Recommend("", "hot", 0).
            if (StringsKt.isBlank(icon)) {
                String desc = noteItemBean.recommend.desc;
                Intrinsics.checkExpressionValueIsNotNull((Object) desc, "recommend.desc");
                if (StringsKt.isBlank(desc)) {
                    // neither icon nor description, so there is no recommend line
                    recommend = null;
                    break recommendBlock;
                }
            }
            String icon2 = noteItemBean.recommend.icon;
            Intrinsics.checkExpressionValueIsNotNull((Object) icon2, "recommend.icon");
            String desc2 = noteItemBean.recommend.desc;
            Intrinsics.checkExpressionValueIsNotNull((Object) desc2, "recommend.desc");
            recommend = new NoteCard.Recommend(icon2, desc2, 0);
        }
        String mDisplayTitle = noteItemBean.displayTitle;
        Intrinsics.checkExpressionValueIsNotNull((Object) mDisplayTitle, "displayTitle");
        NoteCard.Title mCardTitle;
        // A blank title, including a whitespace-only one, leaves the card without a title part.
        if (!StringsKt.isBlank(mDisplayTitle)) {
            String mDisplayText = noteItemBean.displayTitle;
            Intrinsics.checkExpressionValueIsNotNull((Object) mDisplayText, "displayTitle");
            mCardTitle = new NoteCard.Title(mDisplayText, null, null);
        } else {
            mCardTitle = null;
        }
        NoteCard.User.Label label;
        // With distance shown, the label gets the location icon, a gray color and the distance
        // text, which is empty when geoInfo or its distance is null; otherwise the label shows
        // likes.
        if (mShowDistance) {
            Geo geo = noteItemBean.geoInfo;
            String distance;
            if (geo == null || (distance = geo.distance) == null) {
                distance = "";
            }
            label = new NoteCard.User.Label(null, R.drawable.location_big, R.color.xhsTheme_colorGrayLevel2, distance, null);
        } else {
            // The cancel animation is picked when the note is already liked; a positive count is
            // formatted, while zero or negative likes show fixed placeholder text instead.
            String mCardTypeText = noteItemBean.inlikes ? "anim/view/like_big_cancel.json" : "anim/view/like_big.json";
            int likes = noteItemBean.likes;
            String mDisplayText2;
            if (likes > 0) {
                mDisplayText2 = CountFormatter.formatCount(likes);
            } else {
                mDisplayText2 = "\u8d5e";
            }
            label = new NoteCard.User.Label(null, 0, 0, mDisplayText2, mCardTypeText);
        }
        NoteCard.User.Info.LiveBadge liveBadge = NoteCard.User.Info.LiveBadge.NONE;
        // The badge checks run in the order draw, red packet, goods, so a live state with both
        // draw and goods shows GIFT; with none of them set the badge stays NONE.
        if (noteItemBean.getUser().getLive().getHasDraw()) {
            liveBadge = NoteCard.User.Info.LiveBadge.GIFT;
        } else if (noteItemBean.getUser().getLive().getHasRedPacket()) {
            liveBadge = NoteCard.User.Info.LiveBadge.RED_PACK;
        } else if (noteItemBean.getUser().getLive().getHasGoods()) {
            liveBadge = NoteCard.User.Info.LiveBadge.GOODS;
        }
        return new NoteCard(image, recommend, mCardTitle,
                new NoteCard.User(new NoteCard.User.Info(noteItemBean.getUser().getImage(),
                        noteItemBean.getUser().getNickname(), UserLiveStateKt.isLive(noteItemBean.getUser().getLive()),
                        liveBadge), label));
    }
}

/*
 * Converts notes in both directions between a NoteItemBean and a NoteFeed, field by field. The
 * static methods on the outer class forward to the Companion instance, which does the work. Each
 * direction also takes a trackId: toNoteFeed stores it on the feed, while toNoteItemBean wraps it
 * in a new NoteRecommendInfo. The two directions are not mirror images: only toNoteItemBean builds
 * illegal info and cooperation dialog info and picks a cursor, and only toNoteFeed fills a blank
 * user name from the nickname and swaps image urls for their large size.
 */
package minezo.convert;

import com.lorvodex.entities.IllegalInfo;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.NoteRecommendInfo;
import com.lorvodex.entities.ShareInfoDetail;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import java.util.ArrayList;
import java.util.List;

import app.notes.widgets.ContractNotices;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedConverter {
    public static final Companion Companion = new Companion(null);

    /** The note feed of a note item (Companion.toNoteFeed), in the static form Kotlin callers use. */
    public static NoteFeed convert(NoteItemBean noteItemBean, String trackId) {
        return Companion.toNoteFeed(noteItemBean, trackId);
    }

    /** The note item of a note feed (Companion.toNoteItemBean), in the static form Kotlin callers use. */
    public static NoteItemBean toNoteItemBean(NoteFeed noteFeed, String trackId) {
        return Companion.toNoteItemBean(noteFeed, trackId);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to an empty trackId when bit 2 of the mask is set.
        public static NoteItemBean toNoteItemBean$default(Companion companion, NoteFeed noteFeed, String str, int i, Object obj) {
            if ((i & 2) != 0) {
                str = "";
            }
            // Every other mask bit and obj are ignored.
            return companion.toNoteItemBean(noteFeed, str);
        }

        /**
         * Builds a fresh NoteItemBean from a feed; both arguments must be non-null or the checks
         * below fail before any work is done.
         */
        public final NoteItemBean toNoteItemBean(NoteFeed noteFeed, String trackId) {
            Intrinsics.checkParameterIsNotNull(noteFeed, "note");
            Intrinsics.checkParameterIsNotNull(trackId, "trackId");
            NoteItemBean noteItemBean = new NoteItemBean();
            // Illegal info is rebuilt as a new object holding only the feed's desc and status.
            IllegalInfo illegalInfo = new IllegalInfo(null, 0, 3, null);
            illegalInfo.setDesc(noteFeed.getIllegalInfo().getDesc());
            illegalInfo.setStatus(noteFeed.getIllegalInfo().getStatus());
            noteItemBean.illegalInfo = illegalInfo;
            NoteItemBean.DeleteCooperateNoteDialogInfo deleteCooperateNoteDialogInfo = null;
            // A status of -1 leaves the dialog info null; any other status gets a dialog info
            // carrying that status and both contract tips.
            if (noteFeed.getOrderCooperate().getStatus() != -1) {
                deleteCooperateNoteDialogInfo = new NoteItemBean.DeleteCooperateNoteDialogInfo();
                deleteCooperateNoteDialogInfo.orderCooperateStatus = noteFeed.getOrderCooperate().getStatus();
                deleteCooperateNoteDialogInfo.deleteNoteBeforePublishHint = ContractNotices.getLinkedNoteTip();
                deleteCooperateNoteDialogInfo.deleteNoteAfterPublicHint = ContractNotices.getFinishedContractTip();
            }
            noteItemBean.deleteCooperateNoteDialogInfo = deleteCooperateNoteDialogInfo;
            noteItemBean.setId(noteFeed.getId());
            noteItemBean.setTitle(noteFeed.getTitle());
            noteItemBean.setDesc(noteFeed.getDesc());
            noteItemBean.shareInfo = noteFeed.getShareInfo();
            noteItemBean.longPressShareInfo = noteFeed.getLongPressShareInfo();
            noteItemBean.setUser(noteFeed.getUser());
            // The item's user then takes its userid from the feed user's id and its images from
            // the feed user's image.
            noteItemBean.getUser().setUserid(noteFeed.getUser().getId());
            noteItemBean.getUser().setImages(noteFeed.getUser().getImage());
            // Images go into a new list, so the item never holds the feed's own list object.
            noteItemBean.setImagesList(new ArrayList());
            noteItemBean.getImagesList().addAll(noteFeed.getImageList());
            noteItemBean.setTime(noteFeed.getTime());
            noteItemBean.topics = noteFeed.getTopics();
            // share_link is set only when the feed has share info; otherwise it keeps the item's
            // default.
            if (noteFeed.getShareInfo() != null) {
                ShareInfoDetail shareInfo = noteFeed.getShareInfo();
                noteItemBean.share_link = shareInfo != null ? shareInfo.getLink() : null;
            }
            noteItemBean.videoInfo = noteFeed.getVideo();
            noteItemBean.setType(noteFeed.getType());
            // The feed's counts are longs narrowed with (int), so a value above 2147483647 keeps
            // only its low 32 bits.
            noteItemBean.likes = (int) noteFeed.getLikedCount();
            noteItemBean.setCommentCount((int) noteFeed.getCommentsCount());
            noteItemBean.setFavCount((int) noteFeed.getCollectedCount());
            noteItemBean.miniProgramInfo = noteFeed.getMiniProgramInfo();
            noteItemBean.qqMiniProgramInfo = noteFeed.getQqMiniProgramInfo();
            // An empty cursorScore falls back to cursor: cursorScore "" with cursor "c1" gives
            // "c1", while a non-empty cursorScore is kept.
            noteItemBean.cursorScore = noteFeed.getCursorScore().length() == 0 ? noteFeed.getCursor() : noteFeed.getCursorScore();
            noteItemBean.sticky = noteFeed.getSticky();
            noteItemBean.hashTag = noteFeed.getHashTag();
            noteItemBean.capaVersion = noteFeed.getCapaVersion();
            // The trackId lives only inside a new recommend info; the "" supplied by
            // toNoteItemBean$default is stored as is.
            NoteRecommendInfo noteRecommendInfo = new NoteRecommendInfo();
            noteRecommendInfo.trackId = trackId;
            noteItemBean.recommend = noteRecommendInfo;
            return noteItemBean;
        }

        /**
         * Builds a NoteFeed from an item; both arguments must be non-null.
         */
        public final NoteFeed toNoteFeed(NoteItemBean noteItemBean, String trackId) {
            Intrinsics.checkParameterIsNotNull(noteItemBean, "note");
            Intrinsics.checkParameterIsNotNull(trackId, "trackId");
            // A feed with every field at its default.
            NoteFeed noteFeed = new NoteFeed();
            String id = noteItemBean.getId();
            // A null item id fails here instead of reaching the feed.
            Intrinsics.checkExpressionValueIsNotNull(id, "note.id");
            noteFeed.setId(id);
            noteFeed.setType(noteItemBean.getType());
            noteFeed.setVideo(noteItemBean.videoInfo);
            noteFeed.setDesc(noteItemBean.getDesc());
            noteFeed.setTitle(noteItemBean.getTitle());
            noteFeed.setShareInfo(noteItemBean.shareInfo);
            noteFeed.setLongPressShareInfo(noteItemBean.longPressShareInfo);
            noteFeed.setUser(noteItemBean.getUser());
            // A blank user name, such as "" or "  ", is replaced by the nickname; a non-blank name
            // stays.
            if (StringsKt.isBlank(noteFeed.getUser().getName())) {
                noteFeed.getUser().setName(noteFeed.getUser().getNickname());
            }
            // The item's images are appended to the feed's image list, then every entry in that
            // list has its url set to its large-size url.
            noteFeed.getImageList().addAll(noteItemBean.getImagesList());
            for (ImageBean imageBean : noteFeed.getImageList()) {
                imageBean.setUrl(imageBean.getUrl_size_large());
            }
            // A null time becomes "".
            noteFeed.setTime(noteItemBean.getTime() == null ? "" : noteItemBean.getTime());
            List topics = noteItemBean.topics;
            // Null topics leave the feed's default topics untouched.
            if (topics != null) {
                Intrinsics.checkExpressionValueIsNotNull(topics, "note.topics");
                noteFeed.setTopics(topics);
            }
            // The link is written only when the item has share info and the feed's share info read
            // back is non-null; a null share_link then fails the check.
            if (noteItemBean.shareInfo != null) {
                ShareInfoDetail shareInfo = noteFeed.getShareInfo();
                if (shareInfo != null) {
                    String share_link2 = noteItemBean.share_link;
                    Intrinsics.checkExpressionValueIsNotNull(share_link2, "note.share_link");
                    shareInfo.setLink(share_link2);
                }
            }
            noteFeed.setLikedCount((long) noteItemBean.likes);
            noteFeed.setCommentsCount((long) noteItemBean.getCommentCount());
            noteFeed.setCollectedCount((long) noteItemBean.getFavCount());
            noteFeed.setMiniProgramInfo(noteItemBean.miniProgramInfo);
            noteFeed.setQqMiniProgramInfo(noteItemBean.qqMiniProgramInfo);
            noteFeed.setHashTag(noteItemBean.hashTag);
            noteFeed.setCapaVersion(noteItemBean.capaVersion);
            noteFeed.setTrackId(trackId);
            return noteFeed;
        }
    }
}

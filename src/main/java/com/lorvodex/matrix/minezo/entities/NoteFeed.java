package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import android.text.SpannableStringBuilder;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.HashTagListBean;
import com.lorvodex.entities.LongPressShareInfo;
import com.lorvodex.entities.MiniProgramInfo;
import com.lorvodex.entities.ShareInfoDetail;
import com.lorvodex.entities.TopicBean;
import com.lorvodex.entities.VideoInfo;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.IllegalInfo;
import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.tags.library.entity.ImageStickerData;

/**
 * A note of a feed (id, type, author, counts, states). Parcelled as its note id only, which may be
 * null because writeString accepts null; the page-view/page-end events extend it for that id.
 */
public class NoteFeed implements Parcelable, Cloneable {
    public static final Parcelable.Creator<NoteFeed> CREATOR = new NoteFeedCreator();
    @SerializedName("id")
    public String noteId;

    public final String getNoteId() {
        return this.noteId;
    }

    /** Note type: "normal" (image note), "video" or "multi". */
    public String type = "";
    public BaseUserBean user = new BaseUserBean();
    @SerializedName("track_id")
    public String trackId = "";
    @SerializedName("liked_count")
    public long likedCount;
    @SerializedName("collected_count")
    public long collectedCount;
    @SerializedName("comments_count")
    public long commentsCount;
    @SerializedName("shared_count")
    public long sharedCount;
    public boolean liked;
    public boolean collected;
    @SerializedName("illegal_info")
    public IllegalInfo illegalInfo = new IllegalInfo();
    /** The topic tags at the note's foot. */
    @SerializedName("foot_tags")
    public List<FootTags> footTags = new ArrayList<>();
    /** The note's brand-cooperation order; status 401 means the order's note is published. */
    @SerializedName("order_cooperate")
    public OrderCooperate orderCooperate = new OrderCooperate();
    @SerializedName("next_step")
    public NoteNextStep nextStep;
    @SerializedName("has_brand_lottery")
    public boolean hasBrandLottery;
    /** The note's lottery as last fetched (the note page sets it). */
    public transient com.lorvodex.matrix.v2.nns.lottery.LotteryResponse lotteryResponse;
    /** Whether the note's lottery sheet has not been opened yet from a feed (the first open shows the lottery fetched with the click). */
    public transient boolean isLotteryDetailFirstClick = true;
    /** Whether a feed has reported the note's next step or music as shown. */
    public transient boolean isNnsImpression;
    /** When a feed reported the note as shown (ms; not positive while no exposure is open). */
    public transient long impressionTime;
    /** Where a feed's card left the note's video (ms; 0 when it never played): the video page starts there. */
    public transient long currentVideoPosition;
    /** Whether the note's page shows its bridge cards (goods, shops, mini-program goods or coupons). */
    @SerializedName("enable_bridge_cards")
    public boolean enableBridgeCards;
    /** The note's bridge cards as last fetched (the note page sets them; null before). */
    public transient com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods bridgeGoods;
    /** The related goods the note links (null when it links none). */
    public List<com.lorvodex.matrix.notedetail.r10.entities.BrivoLin> brivoLin;
    /** The brands the note was made in cooperation with. */
    @SerializedName("cooperate_binds")
    public List<Brand> cooperateBinds;
    @SerializedName("images_list")
    public ArrayList<ImageBean> imageList = new ArrayList<>();
    /** The ad this note carries (its id is empty when the note is no ad). */
    public Ad ad = new Ad();
    public Music music;
    public String title = "";
    public String desc = "";
    /** The users the note mentions (@). */
    public ArrayList<BaseUserBean> ats = new ArrayList<>();
    /** The note's topics (hashtags) as its text marks them. */
    @SerializedName("hash_tag")
    public ArrayList<HashTagListBean.HashTag> hashTag = new ArrayList<>();
    public List<TopicBean> topics = new ArrayList<>();
    public VideoInfo video;
    @SerializedName("share_info")
    public ShareInfoDetail shareInfo;
    @SerializedName("long_press_share_info")
    public LongPressShareInfo longPressShareInfo;
    @SerializedName("mini_program_info")
    public MiniProgramInfo miniProgramInfo;
    @SerializedName("qq_mini_program_info")
    public MiniProgramInfo qqMiniProgramInfo;
    /** Paging cursors of the list the note came in. */
    public String cursor = "";
    @SerializedName("cursor_score")
    public String cursorScore = "";
    /** Pinned to the top of its author's profile. */
    public boolean sticky;
    /** Who may see the note; null for a note that says nothing (read as public). */
    public Privacy privacy;
    /** The place the note was posted at; its name and link are empty when it names none. */
    public PoiInfo poi = new PoiInfo();
    /** The ad the note's page belongs to, when it is one; null otherwise. */
    @SerializedName("ads_info")
    public AdsInfo adsInfo;
    @SerializedName("capa_version")
    public String capaVersion = "";
    /** The note's place in the list it is shown in. */
    public transient int position;
    /** Title and text parsed into spans (mentions, topics) for display. */
    public transient SpannableStringBuilder richContent = new SpannableStringBuilder();
    /** Posting time, in seconds, as the server writes it (text). */
    public String time = "";
    /** Last edit time, in seconds (0: never edited). */
    @SerializedName("last_update_time")
    public long lastUpdateTime;
    /** The posting and last-edit times as shown, worked out once when the note is loaded. */
    public transient String preParsedTimeStr = "";
    public transient String preParsedLastUpdateTimeStr = "";
    /** The counts as the note's engage bar shows them (formatted once the feed loads the note). */
    public transient String formatShareCount = "";
    public transient String formatLikeCount = "";
    public transient String formatCollectCount = "";
    public transient String formatCommentCount = "";
    /** The server's debug text for the note (the follow card's debug line shows it when debug info is on; guess: JSON name debug_info). */
    @SerializedName("debug_info")
    public String debugInfo = "";
    /** The stickers over the note's images, loaded after the note. */
    public transient ArrayList<ImageStickerData> imageStickerList = new ArrayList<>();

    /** A shallow copy, so that a list can swap the note for its changed copy. */
    public NoteFeed copy() {
        try {
            return (NoteFeed) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final Privacy getPrivacy() {
        return this.privacy;
    }

    public final PoiInfo getPoi() {
        return this.poi;
    }

    public final AdsInfo getAdsInfo() {
        return this.adsInfo;
    }

    public final boolean isLiked() {
        return this.liked;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final boolean isCollected() {
        return this.collected;
    }

    public final void setCollected(boolean collected) {
        this.collected = collected;
    }

    public final void setId(String id) {
        this.noteId = id;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUser(BaseUserBean user) {
        this.user = user;
    }

    public final void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public final void setLikedCount(long likedCount) {
        this.likedCount = likedCount;
    }

    public final void setCollectedCount(long collectedCount) {
        this.collectedCount = collectedCount;
    }

    public final void setCommentsCount(long commentsCount) {
        this.commentsCount = commentsCount;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final ArrayList<BaseUserBean> getAts() {
        return this.ats;
    }

    public final ArrayList<HashTagListBean.HashTag> getHashTag() {
        return this.hashTag;
    }

    public final void setHashTag(ArrayList<HashTagListBean.HashTag> hashTag) {
        this.hashTag = hashTag;
    }

    public final List<TopicBean> getTopics() {
        return this.topics;
    }

    public final void setTopics(List<TopicBean> topics) {
        this.topics = topics;
    }

    public final VideoInfo getVideo() {
        return this.video;
    }

    public final void setVideo(VideoInfo video) {
        this.video = video;
    }

    public final ShareInfoDetail getShareInfo() {
        return this.shareInfo;
    }

    public final void setShareInfo(ShareInfoDetail shareInfo) {
        this.shareInfo = shareInfo;
    }

    public final LongPressShareInfo getLongPressShareInfo() {
        return this.longPressShareInfo;
    }

    public final void setLongPressShareInfo(LongPressShareInfo longPressShareInfo) {
        this.longPressShareInfo = longPressShareInfo;
    }

    public final MiniProgramInfo getMiniProgramInfo() {
        return this.miniProgramInfo;
    }

    public final void setMiniProgramInfo(MiniProgramInfo miniProgramInfo) {
        this.miniProgramInfo = miniProgramInfo;
    }

    public final MiniProgramInfo getQqMiniProgramInfo() {
        return this.qqMiniProgramInfo;
    }

    public final void setQqMiniProgramInfo(MiniProgramInfo qqMiniProgramInfo) {
        this.qqMiniProgramInfo = qqMiniProgramInfo;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final String getCursorScore() {
        return this.cursorScore;
    }

    public final boolean getSticky() {
        return this.sticky;
    }

    public final void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public final String getCapaVersion() {
        return this.capaVersion;
    }

    public final void setCapaVersion(String capaVersion) {
        this.capaVersion = capaVersion;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final SpannableStringBuilder getRichContent() {
        return this.richContent;
    }

    public final void setRichContent(SpannableStringBuilder richContent) {
        this.richContent = richContent;
    }

    public final Music getMusic() {
        return this.music;
    }

    public final String getTime() {
        return this.time;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public final String getPreParsedTimeStr() {
        return this.preParsedTimeStr;
    }

    public final void setPreParsedTimeStr(String preParsedTimeStr) {
        this.preParsedTimeStr = preParsedTimeStr;
    }

    public final String getPreParsedLastUpdateTimeStr() {
        return this.preParsedLastUpdateTimeStr;
    }

    public final void setPreParsedLastUpdateTimeStr(String preParsedLastUpdateTimeStr) {
        this.preParsedLastUpdateTimeStr = preParsedLastUpdateTimeStr;
    }

    /**
     * The image's height over its width (0 when the note has no such image or its size is not
     * known), which sizes the note's image pager.
     */
    public final float getImageActualRation(int index) {
        if (index < 0 || index >= this.imageList.size()) {
            return 0f;
        }
        ImageBean image = this.imageList.get(index);
        return image.width > 0 ? ((float) image.height) / image.width : 0f;
    }

    /** The note's id (the id this feed carries). */
    public final String getId() {
        return this.noteId;
    }

    public final String getType() {
        return this.type;
    }

    /** An image note, as opposed to a video. */
    public final boolean isNote() {
        return "normal".equals(this.type);
    }

    public final Ad getAd() {
        return this.ad;
    }

    public final BaseUserBean getUser() {
        return this.user;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final long getLikedCount() {
        return this.likedCount;
    }

    public final long getCollectedCount() {
        return this.collectedCount;
    }

    public final long getCommentsCount() {
        return this.commentsCount;
    }

    public final long getSharedCount() {
        return this.sharedCount;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    public final boolean getCollected() {
        return this.collected;
    }

    public final List<FootTags> getFootTags() {
        return this.footTags;
    }

    public final IllegalInfo getIllegalInfo() {
        return this.illegalInfo;
    }

    public final OrderCooperate getOrderCooperate() {
        return this.orderCooperate;
    }

    public final NoteNextStep getNextStep() {
        return this.nextStep;
    }

    public final boolean getHasBrandLottery() {
        return this.hasBrandLottery;
    }

    public final com.lorvodex.matrix.v2.nns.lottery.LotteryResponse getLotteryResponse() {
        return this.lotteryResponse;
    }

    public final void setLotteryResponse(com.lorvodex.matrix.v2.nns.lottery.LotteryResponse lotteryResponse) {
        this.lotteryResponse = lotteryResponse;
    }

    public final boolean getEnableBridgeCards() {
        return this.enableBridgeCards;
    }

    public final com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods getBridgeGoods() {
        return this.bridgeGoods;
    }

    public final void setBridgeGoods(com.lorvodex.matrix.notedetail.r10.entities.NewBridgeGoods bridgeGoods) {
        this.bridgeGoods = bridgeGoods;
    }

    public final List<com.lorvodex.matrix.notedetail.r10.entities.BrivoLin> getBrivoLin() {
        return this.brivoLin;
    }

    public final List<Brand> getCooperateBinds() {
        return this.cooperateBinds;
    }

    /** The note's images, in order (empty for a video note). */
    public final ArrayList<ImageBean> getImageList() {
        return this.imageList;
    }

    public NoteFeed(String noteId) {
        this.noteId = noteId;
    }

    /** A feed with no note yet (empty id), as a holder's default. */
    public NoteFeed() {
        this("");
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.noteId);
    }

    /** The note a video feed was opened from ("" when none): its notes report whether they are it. */
    @SerializedName("source_note_id")
    public String sourceNoteId = "";
    /** Set by the feed holding the note: shown in the follow feed, and there in a single followed user's card. */
    public transient boolean followPage;
    public transient boolean fromSingleFollow;

    public final String getSourceNoteId() {
        return this.sourceNoteId;
    }

    public final boolean isFollowPage() {
        return this.followPage;
    }

    public final boolean isFromSingleFollow() {
        return this.fromSingleFollow;
    }

    public static final class NoteFeedCreator implements Parcelable.Creator<NoteFeed> {
        @Override
        public final NoteFeed createFromParcel(Parcel parcel) {
            return new NoteFeed(parcel.readString());
        }

        @Override
        public final NoteFeed[] newArray(int size) {
            return new NoteFeed[size];
        }
    }
}

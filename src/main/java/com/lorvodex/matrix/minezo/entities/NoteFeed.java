package com.lorvodex.matrix.minezo.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.entities.IllegalInfo;

/**
 * A note of a feed (id, type, author, counts, states). Parcelled as its note id only, which may be
 * null because writeString accepts null; the page-view/page-end events extend it for that id.
 */
public class NoteFeed implements Parcelable {
    public static final Parcelable.Creator<NoteFeed> CREATOR = new NoteFeedCreator();
    public final String noteId;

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
    /** The note's brand-cooperation order; status 401 means the order's note is published. */
    @SerializedName("order_cooperate")
    public OrderCooperate orderCooperate = new OrderCooperate();
    @SerializedName("next_step")
    public NoteNextStep nextStep;
    @SerializedName("images_list")
    public ArrayList<ImageBean> imageList = new ArrayList<>();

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

    public final IllegalInfo getIllegalInfo() {
        return this.illegalInfo;
    }

    public final OrderCooperate getOrderCooperate() {
        return this.orderCooperate;
    }

    public final NoteNextStep getNextStep() {
        return this.nextStep;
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

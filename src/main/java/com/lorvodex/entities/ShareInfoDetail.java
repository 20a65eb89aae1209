/*
 * Holds a link, title, image, content, fansTotal, innerLink and a list of Operate entries, filled
 * by Gson from JSON or rebuilt from a Parcel. The defaulting constructors give every missing
 * string "" and the list a new empty ArrayList, and the full constructor rejects null for any
 * argument. writeToParcel writes the six strings, a count, then each Operate's type, and
 * ShareInfoDetailCreator reads them back in exactly that order, handing each entry to
 * Operate.CREATOR. The OPERATE_ constants give string values for Operate.type, which itself
 * accepts any string.
 */
package com.lorvodex.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareInfoDetail implements Parcelable {
    /**
     * Raw Creator type, so createFromParcel hands back Object and callers must cast it to
     * ShareInfoDetail.
     */
    public static final Parcelable.Creator CREATOR = new ShareInfoDetailCreator();
    /**
     * Companion holds no fields or methods beyond its constructors, so this instance carries no
     * behaviour.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final String OPERATE_COPY_LINK = "copy_link";
    public static final String OPERATE_DANMAKU_SETTING = "danmaku_setting";
    public static final String OPERATE_DELETE = "delete";
    public static final String OPERATE_DETECT_IMAGE = "image_detect";
    public static final String OPERATE_DISLIKE = "dislike";
    public static final String OPERATE_DOWNLOAD_IMAGE = "image_download";
    public static final String OPERATE_DOWNLOAD_VIDEO = "video_download";
    public static final String OPERATE_EDIT = "edit";
    public static final String OPERATE_EDIT_COLLECTION = "edit_collection";
    public static final String OPERATE_GENERATE_IMAGE = "generate_image";
    public static final String OPERATE_PRIVACY = "privacy";
    public static final String OPERATE_PROMOTION = "promotion";
    public static final String OPERATE_REPORT = "report";
    public static final String OPERATE_STICKY = "sticky";
    public static final String OPERATE_UNFOLLOW = "unfollow";
    public static final String OPERATE_VIDEO_FEEDBACK = "video_feedback";
    public static final String OPERATE_VIDEO_SPEED = "video_speed";
    public String content;
    public String fansTotal;
    /**
     * Only this field has an explicit JSON key, function_entries; the other six use their Java
     * field names under Gson's default naming.
     */
    @SerializedName("function_entries")
    public List<Operate> functionEntries;
    public String image;
    public String innerLink;
    public String link;
    public String title;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Mask 127 sets all seven low bits, so the defaulting constructor ignores every null passed
     * here and stores "" for each string and a new empty ArrayList for functionEntries. When Gson
     * builds the object through this constructor, JSON keys that are absent keep these defaults.
     */
    public ShareInfoDetail() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, 127, (DefaultConstructorMarker) null);
    }

    /**
     * Each checkParameterIsNotNull throws before any field is assigned, so a single null argument
     * aborts construction.
     */
    public ShareInfoDetail(String link, String title, String image, String content, String fansTotal, String innerLink, List<Operate> functionEntries) {
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(fansTotal, "fansTotal");
        Intrinsics.checkParameterIsNotNull(innerLink, "innerLink");
        Intrinsics.checkParameterIsNotNull(functionEntries, "functionEntries");
        this.link = link;
        this.title = title;
        this.image = image;
        this.content = content;
        this.fansTotal = fansTotal;
        this.innerLink = innerLink;
        this.functionEntries = functionEntries;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getFansTotal() {
        return this.fansTotal;
    }

    public final String getInnerLink() {
        return this.innerLink;
    }

    public final List<Operate> getFunctionEntries() {
        return this.functionEntries;
    }

    public final void setLink(String link) {
        Intrinsics.checkParameterIsNotNull(link, "<set-?>");
        this.link = link;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setImage(String image) {
        Intrinsics.checkParameterIsNotNull(image, "<set-?>");
        this.image = image;
    }

    public final void setContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "<set-?>");
        this.content = content;
    }

    public final void setFansTotal(String fansTotal) {
        Intrinsics.checkParameterIsNotNull(fansTotal, "<set-?>");
        this.fansTotal = fansTotal;
    }

    public final void setInnerLink(String innerLink) {
        Intrinsics.checkParameterIsNotNull(innerLink, "<set-?>");
        this.innerLink = innerLink;
    }

    public final void setFunctionEntries(List<Operate> functionEntries) {
        Intrinsics.checkParameterIsNotNull(functionEntries, "<set-?>");
        this.functionEntries = functionEntries;
    }

    /**
     * Field order here is the wire format: ShareInfoDetailCreator reads six strings, an int, then
     * that many Operate records in the same sequence, so reordering either side shifts every later
     * value. The size goes first so the reader knows how many records follow; a list of 3 writes 3
     * and then three type strings. A null functionEntries makes list.size() throw
     * NullPointerException.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.link);
        parcel.writeString(this.title);
        parcel.writeString(this.image);
        parcel.writeString(this.content);
        parcel.writeString(this.fansTotal);
        parcel.writeString(this.innerLink);
        List<Operate> list = this.functionEntries;
        parcel.writeInt(list.size());
        for (Operate operate : list) {
            // Each Operate writes only its type string, with no per-item header, so the reader
            // must use Operate.CREATOR to stay in step.
            operate.writeToParcel(parcel, 0);
        }
    }

    public /* synthetic */ ShareInfoDetail(String link, String title, String image, String content, String fansTotal, String innerLink, List functionEntries, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces one argument with its default: 1 link, 2 title, 4 image, 8
        // content, 16 fansTotal, 32 innerLink, 64 functionEntries. For mask 5, bits 1 and 4 are
        // set, so link and image become "" and the rest pass through unchanged.
        this((mask & 1) != 0 ? "" : link, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : image, (mask & 8) != 0 ? "" : content, (mask & 16) != 0 ? "" : fansTotal, (mask & 32) != 0 ? "" : innerLink, (mask & 64) != 0 ? new ArrayList() : functionEntries);
    }

    /**
     * Wraps one type string, which Gson maps from the JSON key type by field name; the no-argument
     * constructor sets it to "".
     */
    public static final class Operate implements Parcelable {
        public static final Parcelable.Creator CREATOR = new OperateCreator();
        public String type;

        public Operate() {
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        public Operate(String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            this.type = type;
        }

        public final String getType() {
            return this.type;
        }

        public final void setType(String type) {
            Intrinsics.checkParameterIsNotNull(type, "<set-?>");
            this.type = type;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.type);
        }

        public /* synthetic */ Operate(String type, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 replaces type with ""; the no-argument constructor passes mask 1 with a
            // null type to reach this.
            this((mask & 1) != 0 ? "" : type);
        }

        public static final class OperateCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel parcel) {
                // Reads the single string written by writeToParcel; if the Parcel holds null
                // there, the Operate constructor's null check throws.
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new Operate(parcel.readString());
            }

            public final Object[] newArray(int size) {
                return new Operate[size];
            }
        }
    }

    public static final class ShareInfoDetailCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            String link = parcel.readString();
            String title = parcel.readString();
            String image = parcel.readString();
            String content = parcel.readString();
            String fansTotal = parcel.readString();
            String innerLink = parcel.readString();
            // The count read here was written just before the Operate records; a count of 0 skips
            // the loop and yields an empty list, while a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            int readInt = parcel.readInt();
            ArrayList functionEntries = new ArrayList(readInt);
            while (readInt != 0) {
                functionEntries.add(ShareInfoDetail.Operate.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new ShareInfoDetail(link, title, image, content, fansTotal, innerLink, functionEntries);
        }

        public final Object[] newArray(int size) {
            return new ShareInfoDetail[size];
        }
    }
}

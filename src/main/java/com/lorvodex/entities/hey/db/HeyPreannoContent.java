/*
 * A mutable record of session, user, file path, dimensions, several flags and free-form strings
 * that is passed between Android components as a Parcel. writeToParcel writes fifteen fields in a
 * fixed order. The Parcel constructor reads them back in that same order and hands them to the
 * main constructor, which rejects null for every String argument. Strings that read as null are
 * turned into empty strings first, so rebuilding never fails on them. fileId, preannoId and
 * statusCode are left out of the parcel, so a rebuilt copy has fileId "" and the other two at 0.
 */
package com.lorvodex.entities.hey.db;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class HeyPreannoContent implements Parcelable {

    /**
     * Not written to the parcel; the main constructor starts it at "" and setFileId refuses null.
     */
    public String fileId;

    /**
     * Not written to the parcel and not set by any constructor, so it stays 0 until setPreannoId
     * is called.
     */
    public long preannoId;

    /**
     * Final and without a setter, so the value the main constructor checks and stores is kept for
     * the object's whole life.
     */
    public final String sessionId;
    public int heyType;
    public String userId;
    public String filePath;
    public int visibility;
    public int templateSubType;
    public int width;
    public int height;
    public int pace;
    public long createDate;
    public String routerSource;
    public String mediaSource;
    public int redShoot;
    public String stickerInfo;
    public String heyDbInfo;

    /**
     * Like preannoId, it is outside the parcel and both constructors leave it at 0.
     */
    public int statusCode;

    /**
     * Holds no members; creating it only runs the no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable entry point for rebuilding instances; createFromParcel rejects a null parcel and
     * then delegates to the Parcel constructor.
     */
    public static final Creator<HeyPreannoContent> CREATOR = new Creator<HeyPreannoContent>() {
        @Override
        public HeyPreannoContent createFromParcel(Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new HeyPreannoContent(source);
        }

        @Override
        public HeyPreannoContent[] newArray(int size) {
            return new HeyPreannoContent[size];
        }
    };

    /**
     * Parcel.readString returns null where null was written, and the main constructor rejects
     * null, so a null userId in the parcel becomes "" in the copy instead of raising an exception.
     */
    private final static String orEmpty(String it) {
        if (it == null) {
            return "";
        }
        return it;
    }

    /**
     * Runs the null check inside the first argument expression, because the this(...) call must be
     * the constructor's first statement; the check therefore happens before any value is read.
     */
    private final static Parcel checked(Parcel it) {
        Intrinsics.checkParameterIsNotNull(it, "source");
        return it;
    }

    public HeyPreannoContent(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow writeToParcel's order:
        // string, int, two strings, five ints, long, two strings, int, two strings. Changing a
        // field on one side only shifts every later value and misreads the rest.
        this(orEmpty(checked(parcel).readString()),
                parcel.readInt(),
                orEmpty(parcel.readString()), orEmpty(parcel.readString()),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(), orEmpty(parcel.readString()),
                orEmpty(parcel.readString()),
                parcel.readInt(),
                orEmpty(parcel.readString()), orEmpty(parcel.readString()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        // This order must stay in step with the Parcel constructor; fileId, preannoId and
        // statusCode are not written.
        dest.writeString(this.sessionId);
        dest.writeInt(this.heyType);
        dest.writeString(this.userId);
        dest.writeString(this.filePath);
        dest.writeInt(this.visibility);
        dest.writeInt(this.templateSubType);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.pace);
        dest.writeLong(this.createDate);
        dest.writeString(this.routerSource);
        dest.writeString(this.mediaSource);
        dest.writeInt(this.redShoot);
        dest.writeString(this.stickerInfo);
        dest.writeString(this.heyDbInfo);
    }

    /**
     * Throws through Intrinsics if any of the seven String arguments is null; numeric arguments
     * accept any value, including zero or negatives.
     */
    public HeyPreannoContent(String sessionId, int heyType, String userId, String filePath, int visibility, int templateSubType, int width, int height, int pace, long createDate, String routerSource, String mediaSource, int redShoot, String stickerInfo, String heyDbInfo) {
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(filePath, "filePath");
        Intrinsics.checkParameterIsNotNull(routerSource, "routerSource");
        Intrinsics.checkParameterIsNotNull(mediaSource, "mediaSource");
        Intrinsics.checkParameterIsNotNull(stickerInfo, "stickerInfo");
        Intrinsics.checkParameterIsNotNull(heyDbInfo, "heyDbInfo");
        this.sessionId = sessionId;
        this.heyType = heyType;
        this.userId = userId;
        this.filePath = filePath;
        this.visibility = visibility;
        this.templateSubType = templateSubType;
        this.width = width;
        this.height = height;
        this.pace = pace;
        this.createDate = createDate;
        this.routerSource = routerSource;
        this.mediaSource = mediaSource;
        this.redShoot = redShoot;
        this.stickerInfo = stickerInfo;
        this.heyDbInfo = heyDbInfo;
        // fileId has no constructor parameter, so every new instance starts with an empty fileId,
        // including one rebuilt from a parcel.
        this.fileId = "";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getFileId() {
        return fileId;
    }

    public final long getPreannoId() {
        return this.preannoId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getHeyType() {
        return this.heyType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final int getVisibility() {
        return this.visibility;
    }

    public final int getTemplateSubType() {
        return this.templateSubType;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getPace() {
        return this.pace;
    }

    public final long getCreateDate() {
        return this.createDate;
    }

    public final String getRouterSource() {
        return this.routerSource;
    }

    public final String getMediaSource() {
        return this.mediaSource;
    }

    public final int getRedShoot() {
        return this.redShoot;
    }

    public final String getStickerInfo() {
        return this.stickerInfo;
    }

    public final String getHeyDbInfo() {
        return this.heyDbInfo;
    }

    /**
     * Like the other String setters here, this rejects null before assigning.
     */
    public final void setFileId(String fileId) {
        Intrinsics.checkParameterIsNotNull(fileId, "<set-?>");
        this.fileId = fileId;
    }

    public final void setPreannoId(long preannoId) {
        this.preannoId = preannoId;
    }

    public final void setHeyType(int heyType) {
        this.heyType = heyType;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }

    public final void setFilePath(String filePath) {
        Intrinsics.checkParameterIsNotNull(filePath, "<set-?>");
        this.filePath = filePath;
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public final void setTemplateSubType(int templateSubType) {
        this.templateSubType = templateSubType;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setPace(int pace) {
        this.pace = pace;
    }

    public final void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public final void setRouterSource(String routerSource) {
        Intrinsics.checkParameterIsNotNull(routerSource, "<set-?>");
        this.routerSource = routerSource;
    }

    public final void setMediaSource(String mediaSource) {
        Intrinsics.checkParameterIsNotNull(mediaSource, "<set-?>");
        this.mediaSource = mediaSource;
    }

    public final void setRedShoot(int redShoot) {
        this.redShoot = redShoot;
    }

    public final void setStickerInfo(String stickerInfo) {
        Intrinsics.checkParameterIsNotNull(stickerInfo, "<set-?>");
        this.stickerInfo = stickerInfo;
    }

    public final void setHeyDbInfo(String heyDbInfo) {
        Intrinsics.checkParameterIsNotNull(heyDbInfo, "<set-?>");
        this.heyDbInfo = heyDbInfo;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}

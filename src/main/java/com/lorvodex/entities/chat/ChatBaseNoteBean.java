/*
 * Holds a note's title, type, cover, image and id together with a user's nickname, avatar, verify
 * type, id and image, as nine non-null strings and one int. Objects come from explicit values,
 * from defaults through the masked constructor, or from a Parcel through CREATOR. CREATOR reads
 * the fields in the same order writeToParcel writes them. Adding a field means adding it to the
 * main constructor, the creator, writeToParcel and the mask constructor, at the same position in
 * all four.
 */
package com.lorvodex.entities.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ChatBaseNoteBean implements Parcelable {
    public static final Creator CREATOR = new ChatBaseNoteBeanCreator();
    public String noteCover;
    public String noteId;
    public String noteImage;
    public String noteTitle;
    public String noteType;
    public String userAvatar;
    public String userId;
    public String userImage;
    public String userNickname;
    /**
     * This is the only int field. It sits eighth in the parcel, between userAvatar and userId, and
     * defaults to 0.
     */
    public int userOfficalVerifyType;

    public static final class ChatBaseNoteBeanCreator implements Creator {
        @Override
        public final ChatBaseNoteBean createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // Reads seven strings, one int, then two strings, and binds them by position to the
            // constructor. The eighth value read is userOfficalVerifyType and the last two are
            // userId and userImage. Any change to the order in writeToParcel must be mirrored
            // here.
            return new ChatBaseNoteBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ChatBaseNoteBean[] newArray(int size) {
            return new ChatBaseNoteBean[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public ChatBaseNoteBean() {
        // Mask 1023 is 2^10 - 1, so all ten bits are set and every argument is replaced: the nine
        // strings become "" and the int becomes 0. Passing null is fine only because no bit is
        // left clear.
        this(null, null, null, null, null, null, null, 0, null, null, 1023, null);
    }

    /**
     * Throws on the first null string, checking in declaration order. The int needs no check.
     */
    public ChatBaseNoteBean(String noteTitle, String noteType, String noteCover, String noteImage, String noteId, String userNickname, String userAvatar, int userOfficalVerifyType, String userId, String userImage) {
        Intrinsics.checkParameterIsNotNull(noteTitle, "noteTitle");
        Intrinsics.checkParameterIsNotNull(noteType, "noteType");
        Intrinsics.checkParameterIsNotNull(noteCover, "noteCover");
        Intrinsics.checkParameterIsNotNull(noteImage, "noteImage");
        Intrinsics.checkParameterIsNotNull(noteId, "noteId");
        Intrinsics.checkParameterIsNotNull(userNickname, "userNickname");
        Intrinsics.checkParameterIsNotNull(userAvatar, "userAvatar");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userImage, "userImage");
        this.noteTitle = noteTitle;
        this.noteType = noteType;
        this.noteCover = noteCover;
        this.noteImage = noteImage;
        this.noteId = noteId;
        this.userNickname = userNickname;
        this.userAvatar = userAvatar;
        this.userOfficalVerifyType = userOfficalVerifyType;
        this.userId = userId;
        this.userImage = userImage;
    }

    public final String getNoteTitle() {
        return this.noteTitle;
    }

    public final void setNoteTitle(String noteTitle) {
        Intrinsics.checkParameterIsNotNull(noteTitle, "<set-?>");
        this.noteTitle = noteTitle;
    }

    public final String getNoteType() {
        return this.noteType;
    }

    public final void setNoteType(String noteType) {
        Intrinsics.checkParameterIsNotNull(noteType, "<set-?>");
        this.noteType = noteType;
    }

    public final String getNoteCover() {
        return this.noteCover;
    }

    public final void setNoteCover(String noteCover) {
        Intrinsics.checkParameterIsNotNull(noteCover, "<set-?>");
        this.noteCover = noteCover;
    }

    public final String getNoteImage() {
        return this.noteImage;
    }

    public final void setNoteImage(String noteImage) {
        Intrinsics.checkParameterIsNotNull(noteImage, "<set-?>");
        this.noteImage = noteImage;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    public final void setNoteId(String noteId) {
        Intrinsics.checkParameterIsNotNull(noteId, "<set-?>");
        this.noteId = noteId;
    }

    public final String getUserNickname() {
        return this.userNickname;
    }

    public final void setUserNickname(String userNickname) {
        Intrinsics.checkParameterIsNotNull(userNickname, "<set-?>");
        this.userNickname = userNickname;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final void setUserAvatar(String userAvatar) {
        Intrinsics.checkParameterIsNotNull(userAvatar, "<set-?>");
        this.userAvatar = userAvatar;
    }

    public final int getUserOfficalVerifyType() {
        return this.userOfficalVerifyType;
    }

    public final void setUserOfficalVerifyType(int userOfficalVerifyType) {
        this.userOfficalVerifyType = userOfficalVerifyType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }

    public final String getUserImage() {
        return this.userImage;
    }

    public final void setUserImage(String userImage) {
        Intrinsics.checkParameterIsNotNull(userImage, "<set-?>");
        this.userImage = userImage;
    }

    // Arguments whose bit is set in mask are replaced by their defaults.
    public ChatBaseNoteBean(String noteTitle, String noteType, String noteCover, String noteImage, String noteId, String userNickname, String userAvatar, int userOfficalVerifyType, String userId, String userImage, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) covers the argument at position n, counting from 0. For example, mask
        // 136 (128 + 8) replaces noteImage with "" and userOfficalVerifyType with 0 and keeps the
        // others as passed. Strings whose bit is clear still go through the null checks.
        this((mask & 1) != 0 ? "" : noteTitle, (mask & 2) != 0 ? "" : noteType, (mask & 4) != 0 ? "" : noteCover, (mask & 8) != 0 ? "" : noteImage, (mask & 16) != 0 ? "" : noteId, (mask & 32) != 0 ? "" : userNickname, (mask & 64) != 0 ? "" : userAvatar, (mask & 128) != 0 ? 0 : userOfficalVerifyType, (mask & 256) != 0 ? "" : userId, (mask & 512) != 0 ? "" : userImage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The layout is positional, with no markers or lengths. Because the fields are public and
        // writable, a null written here reads back as null and makes createFromParcel throw, so
        // every string must be non-null when this runs.
        parcel.writeString(this.noteTitle);
        parcel.writeString(this.noteType);
        parcel.writeString(this.noteCover);
        parcel.writeString(this.noteImage);
        parcel.writeString(this.noteId);
        parcel.writeString(this.userNickname);
        parcel.writeString(this.userAvatar);
        parcel.writeInt(this.userOfficalVerifyType);
        parcel.writeString(this.userId);
        parcel.writeString(this.userImage);
    }
}

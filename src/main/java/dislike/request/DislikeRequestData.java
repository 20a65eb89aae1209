/*
 * Carries the parameters of one dislike request as five nullable strings set together by the
 * constructor. It gives value-based equals, hashCode and toString over all five fields. The fields
 * are public and non-final, so an instance used as a hash key must not be changed afterwards, or
 * its hash no longer matches its bucket.
 */
package dislike.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * noteId: 笔记id
 * trackId: 笔记trackid
 * type: 类型
 */
public final class DislikeRequestData {
    public DislikeRequestData(String noteId, String trackId, String type, String source, String category) {
        this.noteId = noteId;
        this.trackId = trackId;
        this.type = type;
        this.source = source;
        this.category = category;
    }

    public String noteId;

    public String trackId;

    public String type;

    public String source;

    public String category;

    public final String getCategory() {
        return category;
    }

    public final String getNoteId() {
        return noteId;
    }

    public final String getSource() {
        return source;
    }

    public final String getTrackId() {
        return trackId;
    }

    public final String getType() {
        return type;
    }


    /**
     * The same reference returns true at once. Otherwise the other object must be a
     * DislikeRequestData with all five fields equal, and Intrinsics.areEqual counts two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DislikeRequestData) {
                DislikeRequestData otherData = (DislikeRequestData) obj;
                if (Intrinsics.areEqual(this.noteId, otherData.noteId) && Intrinsics.areEqual(this.trackId, otherData.trackId) && Intrinsics.areEqual(this.type, otherData.type) && Intrinsics.areEqual(this.source, otherData.source) && Intrinsics.areEqual(this.category, otherData.category)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes with multiplier 31 in the order noteId, trackId, type, source,
     * category, with null counting as 0. Equal objects therefore hash alike. For example, all
     * nulls give 0, and only category "a" gives "a".hashCode() = 97.
     */
    @Override
    public int hashCode() {
        int hashIdNote;
        if (this.noteId != null) {
            hashIdNote = this.noteId.hashCode();
        } else {
            hashIdNote = 0;
        }
        int hashIdTrackId;
        if (this.trackId != null) {
            hashIdTrackId = this.trackId.hashCode();
        } else {
            hashIdTrackId = 0;
        }
        int hashIdType;

        if (this.type != null) {
            hashIdType = this.type.hashCode();
        } else {
            hashIdType = 0;
        }
        int hashIdSource;
        if (this.source != null) {
            hashIdSource = this.source.hashCode();
        } else {
            hashIdSource = 0;
        }
        int hashIdCategory = 0;
        if (this.category != null) {
            hashIdCategory = this.category.hashCode();
        }
        // Int arithmetic wraps on overflow, which is harmless because only consistency with equals
        // matters.
        int result = ((((((hashIdNote * 31) + hashIdTrackId) * 31) + hashIdType) * 31) + hashIdSource) * 31;
        return hashIdCategory + result;
    }

    /**
     * Null fields print as the word null, for example noteId=null.
     */
    @Override
    public String toString() {
        return "DislikeRequestData(noteId=" + this.noteId + ", trackId=" + this.trackId + ", type=" + this.type + ", source=" + this.source + ", category=" + this.category + ")";
    }
}

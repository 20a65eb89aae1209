/*
 * Represents one image or video row. Companion.fromCursor builds it from a media Cursor,
 * writeToParcel and the Parcel constructor carry it between Android components, and isImage,
 * isVideo and the duration checks sort it into kinds. The Parcel holds id, mimeType, size,
 * duration, path, width, height and displayName in one fixed order. position, selected, limited
 * and allowed are not written, so a copy rebuilt from a Parcel has them at their default values.
 */
package com.lorvodex.hey.heygallery.entity;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import app.device.MediaTypeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Item implements Parcelable {

    /**
     * id
     */
    public long id;

    /**
     * mime_type
     */
    public String mimeType = "";

    /**
     * path
     */
    public String path = "";

    /**
     * size
     */
    public long size;

    /**
     * duration
     */
    public long duration;

    /**
     * width
     */
    public int width;

    /**
     * height
     */
    public int height;

    /**
     * Set only by the Parcel constructor; the seven-argument constructor and fromCursor leave it
     * as "".
     */
    public String displayName = "";

    public Item() {

    }

    /**
     * Values are stored as given. path must not be null, because hashCode and fileExists call
     * methods on it.
     */
    public Item(long id, String mimeType, String path, long size, long duration, int width, int height) {
        this();
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, mimeType, size, duration, path, width,
     * height, displayName. Any change to one side must be made to the other.
     */
    public Item(Parcel parcel) {
        this();
        this.id = parcel.readLong();
        this.mimeType = parcel.readString();
        // readString gives null when null was written, so each string falls back to "" to keep the
        // non-null default the fields start with.
        if (this.mimeType == null) {
            this.mimeType = "";
        }
        this.size = parcel.readLong();
        this.duration = parcel.readLong();
        this.path = parcel.readString();
        if (this.path == null) {
            this.path = "";
        }
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.displayName = parcel.readString();
        if (this.displayName == null) {
            this.displayName = "";
        }
    }

    /** The row the gallery last showed this item in. */
    public int position;

    /** Whether the gallery's selection holds this item. */
    public boolean selected;

    /** Whether picking this item is held to a rule (then isAllowed says if it may be picked). */
    public boolean limited;

    /**
     * Like position, selected and limited, this is not parcelled, so a copy rebuilt from a Parcel
     * starts as false.
     */
    public boolean allowed;

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isLimited() {
        return this.limited;
    }

    public final boolean isAllowed() {
        return this.allowed;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final boolean isImage() {
        return MediaTypeUtils.isImage(this.mimeType);
    }

    public final String getMimeType() {
        return this.mimeType;
    }


    public final long getDuration() {
        return this.duration;
    }

    public final String getPath() {
        return this.path;
    }

    public final boolean fileExists() {
        String filePath = this.path;
        // An empty path returns false without asking the file system.
        if (filePath.length() > 0 && new File(filePath).exists()) {
            return true;
        }
        return false;
    }

    public final boolean isLongDuration() {
        // The test is strictly greater, so a duration of exactly 600000 is not long and counts as
        // normal.
        if (this.duration > 600000) {
            return true;
        }
        return false;
    }

    /**
     * Normal means 1200 <= duration <= 600000: 1199 is short, 1200 and 600000 are normal, 600001
     * is long.
     */
    public final boolean isNormalDuration() {
        if (isShortDuration() || isLongDuration()) {
            return false;
        }
        return true;
    }

    public final boolean isShortDuration() {
        // A duration of 0, as for a row with no duration value, counts as short.
        if (this.duration < 1200) {
            return true;
        }
        return false;
    }

    public final boolean isVideo() {
        return MediaTypeUtils.isVideo(this.mimeType);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("path: ");
        sb.append(this.path);
        return sb.toString();
    }

    /**
     * id, width, height, displayName and the selection fields are not compared, so two rows with
     * equal mimeType, path, size and duration are equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof Item)) {
            return false;
        }
        String ownMimeType = this.mimeType;
        Item item = (Item) obj;
        return Intrinsics.areEqual(ownMimeType, item.mimeType) && Intrinsics.areEqual(this.path, item.path) && this.size == item.size && this.duration == item.duration;
    }

    public int hashCode() {
        // Hashing path alone stays consistent with equals, because equal items always share a
        // path.
        return 31 + this.path.hashCode();
    }

    /**
     * The write order must match the Parcel constructor's read order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.size);
        parcel.writeLong(this.duration);
        parcel.writeString(this.path);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeString(this.displayName);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild items and arrays from
     * a Parcel.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        public Item[] newArray(int size) {
            return new Item[size];
        }

        public Item createFromParcel(Parcel parcel) {
            return new Item(parcel);
        }
    };

    public static final class Companion {

        public Companion() {
        }

        /**
         * Reads _id, mime_type, _data, _size, duration, width and height from the cursor's current
         * row. displayName is not read, so it stays "".
         */
        public final Item fromCursor(Cursor cursor) {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            String mimeType = "";
            // 3 is Cursor.FIELD_TYPE_STRING. A mime_type stored as NULL or as any other type
            // leaves "".
            if (3 == cursor.getType(cursor.getColumnIndex("mime_type")) && cursor.getString(cursor.getColumnIndex("mime_type")) != null) {
                mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
            }
            String path = "";
            // The same string-type check guards _data, so a NULL path becomes "".
            if (3 == cursor.getType(cursor.getColumnIndex("_data")) && cursor.getString(cursor.getColumnIndex("_data")) != null) {
                path = cursor.getString(cursor.getColumnIndex("_data"));
            }
            long size = cursor.getLong(cursor.getColumnIndex("_size"));
            long duration = cursor.getLong(cursor.getColumnIndex("duration"));
            int height = 0;
            // 1 is Cursor.FIELD_TYPE_INTEGER. A width or height stored as NULL, float or text
            // gives 0.
            int width = 1 == cursor.getType(cursor.getColumnIndex("width")) ? cursor.getInt(cursor.getColumnIndex("width")) : 0;
            if (1 == cursor.getType(cursor.getColumnIndex("height"))) {
                height = cursor.getInt(cursor.getColumnIndex("height"));
            }
            return new Item(id, mimeType, path, size, duration, width, height);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The one shared instance through which callers reach fromCursor.
     */
    public static final Companion Companion = new Companion(null);
}
